package com.cyvetix.wechat.service;

import com.cyvetix.wechat.core.entity.wx.Article;
import com.cyvetix.wechat.core.entity.wx.NewsMessage;
import com.cyvetix.wechat.core.entity.wx.TextMessage;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.core.util.QuickWriter;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.io.Writer;

/**
 * Writes passive reply messages as the XML WeChat reads: root element xml, element names taken
 * from the message fields (ToUserName, FromUserName, CreateTime, MsgType, Content, ArticleCount,
 * Articles, ...), each article as an item element. Text values are wrapped in CDATA; numbers
 * are written plain.
 */
public class MessageUtil {

	private static final XStream XSTREAM = createXStream();

	private static XStream createXStream() {
		XStream xstream = new XStream(new XppDriver() {
			@Override
			public HierarchicalStreamWriter createWriter(Writer out) {
				return new CdataWriter(out);
			}
		});
		xstream.alias("xml", TextMessage.class);
		xstream.alias("xml", NewsMessage.class);
		xstream.alias("item", Article.class);
		// The same Article twice in a list must be written out twice, not as a reference.
		xstream.setMode(XStream.NO_REFERENCES);
		return xstream;
	}

	/**
	 * A text reply, e.g.
	 * &lt;xml&gt;&lt;ToUserName&gt;&lt;![CDATA[openid]]&gt;&lt;/ToUserName&gt;...&lt;Content&gt;&lt;![CDATA[hi]]&gt;&lt;/Content&gt;&lt;/xml&gt;
	 */
	public static String textMessageToXml(TextMessage textMessage) {
		return XSTREAM.toXML(textMessage);
	}

	/**
	 * A news (image-text) reply; its Articles list is written as
	 * &lt;Articles&gt;&lt;item&gt;...&lt;/item&gt;&lt;/Articles&gt;.
	 */
	public static String newsMessageToXml(NewsMessage newsMessage) {
		return XSTREAM.toXML(newsMessage);
	}

	/** Wraps the text of String-typed elements in CDATA; other values are escaped as usual. */
	private static class CdataWriter extends PrettyPrintWriter {
		private boolean cdata;

		CdataWriter(Writer out) {
			super(out);
		}

		@Override
		@SuppressWarnings("rawtypes")
		public void startNode(String name, Class clazz) {
			super.startNode(name, clazz);
			cdata = clazz == String.class;
		}

		@Override
		protected void writeText(QuickWriter writer, String text) {
			if (cdata) {
				writer.write("<![CDATA[");
				// "]]>" cannot appear inside one CDATA section, so it is split over two.
				writer.write(text.replace("]]>", "]]]]><![CDATA[>"));
				writer.write("]]>");
			} else {
				super.writeText(writer, text);
			}
		}
	}
}
