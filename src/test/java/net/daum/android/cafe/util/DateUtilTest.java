/*
 * Checks DateUtil's parsing of server date forms and its display formats. Parsed Dates are
 * compared as instants, so every form must give the same moment as the compact parse. formatKST
 * prints that moment back in Korean time, and the relative labels are measured against the current
 * clock.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Date;

public class DateUtilTest {
    @Test
    public void parsesServerFormsInKoreanTime() {
        Date compact = DateUtil.parseYYYYMMddHHmmss("20240102030405");
        // The dashed, compact and ISO forms all match. Because the ISO form carries +09:00, this
        // shows the forms without an offset are read in that zone.
        assertEquals(compact, DateUtil.parse("2024-01-02 03:04:05"));
        assertEquals(compact, DateUtil.parse("20240102030405"));
        assertEquals(compact, DateUtil.parseForArticle("2024-01-02T03:04:05.000+09:00"));
        // Formatting in KST gives back the same wall-clock fields, which confirms the zone.
        assertEquals("2024-01-02 03:04:05", new ThreadSafeSimpleDateFormat("yyyy-MM-dd HH:mm:ss").formatKST(compact));
        // Text that cannot be parsed gives null instead of throwing.
        assertNull(DateUtil.parseYYYYMMddHHmmss("not a date"));
    }

    @Test
    public void listShowsTimeForTodayAndDateOtherwise() {
        // A past date is shown as yy.MM.dd. with a trailing dot.
        assertEquals("24.01.02.", DateUtil.formatArticleList(DateUtil.parseYYYYMMddHHmmss("20240102030405")));
        Date now = new Date();
        assertEquals(new ThreadSafeSimpleDateFormat("HH:mm").formatKST(now), DateUtil.formatArticleList(now));
        // A null Date gives an empty string.
        assertEquals("", DateUtil.formatArticleList((Date) null));
    }

    @Test
    public void timelineCountsMinutesAndHoursWithinADay() {
        long now = System.currentTimeMillis();
        assertEquals("방금", DateUtil.formatTimeline(new Date(now - 10_000)));
        // Five minutes plus one second still reads as 5 minutes, so the minutes are truncated, not
        // rounded.
        assertEquals("5분 전", DateUtil.formatTimeline(new Date(now - 5 * 60_000 - 1000)));
        // Three hours plus one second reads as 3 hours, so hours are truncated too.
        assertEquals("3시간 전", DateUtil.formatTimeline(new Date(now - 3 * DateUtil.ONE_HOUR_BY_MILLISECOND - 1000)));
        Date old = DateUtil.parseYYYYMMddHHmmss("20200315120000");
        // A date years back falls out of the relative bands and uses the yy.MM.dd. form.
        assertEquals("20.03.15.", DateUtil.formatTimeline(old));
    }

    @Test
    public void savedArticleDateIsRewrittenOrKeptWhenUnreadable() {
        // Compact text is rewritten in the dashed form, and unreadable text is returned unchanged.
        assertEquals("2024-01-02 03:04:05", DateUtil.convertForCafeSaveArticleRegdt("20240102030405"));
        assertEquals("garbage", DateUtil.convertForCafeSaveArticleRegdt("garbage"));
    }
}
