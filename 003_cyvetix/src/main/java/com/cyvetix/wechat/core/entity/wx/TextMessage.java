/*
 * Message subtype that adds one String Content to what BaseMessage holds.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

public class TextMessage extends BaseMessage implements Serializable   {

	private static final long serialVersionUID = -1647730152840479763L;

	
    /**
     * The field name is capitalized, unlike the content property that getContent and setContent
     * expose.
     */
    private String Content;
    
    
    

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

}
