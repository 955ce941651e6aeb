package com.cyvetix.wechat.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes order numbers. Declared as the bean "orderNOUtil" in the shop provider's Spring XML.
 */
public class OrderNOUtil {

	/** Starts at a random point so two processes started together are unlikely to collide. */
	private final AtomicInteger sequence = new AtomicInteger(new Random().nextInt(10000));

	/**
	 * An order number of digits only: the time to the second (yyyyMMddHHmmss), the place id
	 * zero-padded to 6 digits (longer ids are written whole; null counts as 0), then a 4-digit
	 * sequence that wraps at 10000. Example: "20240105093015" + "000042" + "0137". At most 30
	 * characters, within WeChat Pay's 32-character out_trade_no.
	 */
	public String createOrderCode(Integer placeId) {
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		int place = placeId == null ? 0 : Math.abs(placeId.intValue());
		int seq = (sequence.getAndIncrement() & Integer.MAX_VALUE) % 10000;
		return time + String.format("%06d", place) + String.format("%04d", seq);
	}
}
