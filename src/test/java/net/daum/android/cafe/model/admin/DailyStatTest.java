/*
 * Checks a daily admin statistic parsed by Gson: getData picks one counter by an index constant,
 * and getCollectDt parses the yyyyMMdd collectDt field the same way DateUtil.parseYYYYMMdd does.
 */
package net.daum.android.cafe.model.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import net.daum.android.cafe.util.DateUtil;

import org.junit.Test;

import java.util.Date;

public class DailyStatTest {
    @Test
    public void countersAreSelectedByIndexAndDateIsParsed() {
        DailyStat stat = new Gson().fromJson(
                "{collectDt:20240131,visitCnt:7,newMemberCnt:2,newArticleCnt:5,newCommentCnt:9,visitMemberCnt:4}",
                DailyStat.class);

        assertEquals(7, stat.getData(DailyStat.VISIT));
        assertEquals(2, stat.getData(DailyStat.MEMBER));
        assertEquals(5, stat.getData(DailyStat.ARTICLE));
        assertEquals(9, stat.getData(DailyStat.COMMENT));
        // Index 4 has no counter behind it and yields 0, not the visitMemberCnt value of 4 given
        // in the JSON.
        assertEquals(0, stat.getData(4));
        assertEquals(DateUtil.parseYYYYMMdd("20240131"), stat.getCollectDt());
    }

    @Test
    public void unreadableDateFallsBackToNow() {
        long before = System.currentTimeMillis();
        // With no collectDt the stat is expected to report the current time, so the result must
        // not be earlier than the time read just before.
        Date date = new DailyStat().getCollectDt();
        assertTrue(date.getTime() >= before);
    }
}
