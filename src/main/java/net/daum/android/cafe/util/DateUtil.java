/*
 * Reads the server's date texts in three patterns, always in the Asia/Seoul zone under the Korean
 * locale, and turns dates into display strings for article lists, timelines and saved articles.
 * Every parse goes through one helper that answers null for empty or unreadable text, so callers
 * test for null; formatTimeline(Context, String) instead throws. The Date formatters answer "" for
 * a null date.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the server's date strings (Korean time) and formats dates for lists, timelines and article views.
 */
public class DateUtil {
    public static final TimeZone KOREA_TIME_ZONE = TimeZone.getTimeZone("Asia/Seoul");
    /**
     * The same object as KOREA_TIME_ZONE, not a second lookup.
     */
    public static final TimeZone KST = KOREA_TIME_ZONE;
    /**
     * The L suffix makes the products long arithmetic; ONE_DAY_MILLIS comes to 86,400,000.
     */
    public static final long ONE_DAY_SECONDS = 24L * 60 * 60;
    public static final long ONE_WEEK_SECONDS = 7 * ONE_DAY_SECONDS;
    public static final long ONE_HOUR_BY_MILLISECOND = 60L * 60 * 1000;
    public static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_BY_MILLISECOND;

    private static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    private static final String YYYYMMDD = "yyyyMMdd";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String ARTICLE = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtil() {
    }

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared between threads, which
     * that class does not tolerate.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.KOREA);
        df.setTimeZone(KOREA_TIME_ZONE);
        return df;
    }

    private static Date parse(String pattern, String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyyMMddHHmmss"; null when the text is empty or of another form. */
    public static Date parseYYYYMMddHHmmss(String text) {
        return parse(YYYYMMDDHHMMSS, text);
    }

    public static Date parseYYYYMMdd(String text) {
        return parse(YYYYMMDD, text);
    }

    /** The list's "yyyy-MM-dd HH:mm:ss", or the compact "yyyyMMddHHmmss". */
    public static Date parse(String text) {
        // A 14-character text with no hyphen is taken as the compact form; anything else tries
        // FULL first, and when that yields null, the ISO article form.
        if (text != null && text.length() == YYYYMMDDHHMMSS.length() && text.indexOf('-') < 0) {
            return parseYYYYMMddHHmmss(text);
        }
        Date date = parse(FULL, text);
        return date != null ? date : parseForArticle(text);
    }

    /** ISO "yyyy-MM-dd'T'HH:mm:ss" (fraction and offset, if any, ignored). */
    public static Date parseForArticle(String text) {
        // 19 characters is the length of a text in the ARTICLE pattern, so a trailing fraction or
        // zone offset is cut off and the rest is read as Korean time.
        if (text != null && text.length() > 19) {
            text = text.substring(0, 19);
        }
        return parse(ARTICLE, text);
    }

    /**
     * Compares year and day of year in Korean time, so the answer does not depend on the device's
     * own zone.
     */
    private static boolean sameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance(KOREA_TIME_ZONE);
        ca.setTime(a);
        Calendar cb = Calendar.getInstance(KOREA_TIME_ZONE);
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** Today's dates as "HH:mm", others as "yy.MM.dd." */
    public static String formatArticleList(Date date) {
        if (date == null) {
            return "";
        }
        return sameDay(date, new Date()) ? format("HH:mm").format(date) : format("yy.MM.dd.").format(date);
    }

    public static String formatArticleList(String text) {
        return formatArticleList(parse(text));
    }

    /** Now, minutes or hours ago within a day, else the list date. */
    public static String formatTimeline(Date date) {
        if (date == null) {
            return "";
        }
        // The difference is measured against the device clock; a date in the future gives a
        // negative difference and so "방금". Integer division truncates: 90 minutes is 5,400,000 ms,
        // past one hour but under a day, and 5,400,000 / 3,600,000 gives "1시간 전".
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 60 * 1000L) {
            return "방금";
        }
        if (diff < ONE_HOUR_BY_MILLISECOND) {
            return (diff / (60 * 1000L)) + "분 전";
        }
        if (diff < ONE_DAY_MILLIS) {
            return (diff / ONE_HOUR_BY_MILLISECOND) + "시간 전";
        }
        return defaultMobileDate(date);
    }

    public static String formatTimeline(Context context, Date date) {
        return formatTimeline(date);
    }

    /** The server's date text on the timeline; a ParseException when it is not a date. */
    public static String formatTimeline(Context context, String text) throws ParseException {
        // Uses the same fallbacks as parse(String).
        Date date = parse(text);
        if (date == null) {
            // String.valueOf keeps a null text from failing here; the message then reads "null".
            throw new ParseException(String.valueOf(text), 0);
        }
        return formatTimeline(date);
    }

    public static String defaultTimelineDate(Date date) {
        return date == null ? "" : format("yyyy년 M월 d일 HH시 mm분").format(date);
    }

    public static String defaultMobileDate(Date date) {
        return date == null ? "" : format("yy.MM.dd.").format(date);
    }

    public static String defaultMobileTime(Date date) {
        return date == null ? "" : format("HH:mm").format(date);
    }

    public static String defaultFullDate(Date date) {
        return date == null ? "" : format("yyyy.MM.dd. HH:mm").format(date);
    }

    public static String defaultMobileDateFromYMDString(String text) {
        return defaultMobileDate(parseYYYYMMdd(text));
    }

    /** "yyyy.MM.dd. a h:mm" (오전/오후). */
    public static String convertToDateFormatForMeridiem(Date date) {
        // Under Locale.KOREA, "a" prints 오전 or 오후 and "h" runs 1 to 12.
        return date == null ? "" : format("yyyy.MM.dd. a h:mm").format(date);
    }

    public static String convertToDateFormatForMeridiem(long time) {
        return convertToDateFormatForMeridiem(new Date(time));
    }

    public static String convertToDateFormatForSimple(Date date) {
        return date == null ? "" : format("yyyy.MM.dd.").format(date);
    }

    /** The saved article's date: "yyyy-MM-dd HH:mm:ss" from the article's "yyyyMMddHHmmss". */
    public static String convertForCafeSaveArticleRegdt(String regDttm) {
        // Accepts any of the three parse forms; when none fits, the input comes back unchanged,
        // null included.
        Date date = parse(regDttm);
        return date == null ? regDttm : format(FULL).format(date);
    }
}
