/*
 * Wraps one SimpleDateFormat whose time zone is fixed to DateUtil.KOREA_TIME_ZONE. Both format and
 * parse are synchronized on the instance, because SimpleDateFormat keeps mutable internal state
 * and is not safe for concurrent use.
 */
package net.daum.android.cafe.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ThreadSafeSimpleDateFormat {
	private DateFormat df;

	public ThreadSafeSimpleDateFormat(String format) {
		// Without a locale argument, the platform's default locale is used.
		df = new SimpleDateFormat(format);
		df.setTimeZone(DateUtil.KOREA_TIME_ZONE);
	}

	public ThreadSafeSimpleDateFormat(String format, Locale locale) {
		df = new SimpleDateFormat(format, locale);
		df.setTimeZone(DateUtil.KOREA_TIME_ZONE);
	}

	public synchronized String formatKST(Date date) {
		return df.format(date);
	}

	public synchronized Date parseKST(String dateKST) throws ParseException {
		return df.parse(dateKST);
	}

}
