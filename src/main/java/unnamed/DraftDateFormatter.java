package unnamed;

import java.util.Date;

import net.daum.android.cafe.util.DateUtil;

/**
 * Dates of the draft list: a draft's regdt is its save time in seconds since the epoch, shown in
 * the app's mobile date and time forms (Korea time).
 */
public final class DraftDateFormatter {
    private DraftDateFormatter() {
    }

    public static Date parse(int regdt) {
        return new Date(regdt * 1000L);
    }

    public static String defaultMobileDate(Date date) {
        return DateUtil.defaultMobileDate(date);
    }

    public static String defaultMobileTime(Date date) {
        return DateUtil.defaultMobileTime(date);
    }

    /** The save time read out for a draft row, "yyyy.MM.dd. HH:mm"; empty for no date. */
    public static String formatDraftList(Date date) {
        return DateUtil.defaultFullDate(date);
    }
}
