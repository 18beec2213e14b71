/*
 * One day's statistics: a collection date stored as an int and four counters selected by index
 * constants.
 */
package net.daum.android.cafe.model.admin;

import java.util.Date;

import net.daum.android.cafe.util.DateUtil;

public class DailyStat {
    private int collectDt;

    public Date getCollectDt() {
        // The int's decimal digits are parsed as yyyyMMdd; when parsing returns null, the current
        // date and time are used, so callers never get null.
        Date date = DateUtil.parseYYYYMMdd(String.valueOf(collectDt));
        return date != null ? date : new Date();
    }

    private int visitCnt;
    public final static int VISIT = 0;
    private int newMemberCnt;
    public final static int MEMBER = 1;
    private int newArticleCnt;
    public final static int ARTICLE = 2;
    private int newCommentCnt;
    public final static int COMMENT = 3;

    private int visitMemberCnt;

    /**
     * VISIT (0), MEMBER (1), ARTICLE (2) and COMMENT (3) pick visitCnt, newMemberCnt,
     * newArticleCnt and newCommentCnt; any other index, such as 4 or -1, returns 0.
     */
    public int getData(int idx) {
        if (idx == VISIT) {
            return visitCnt;
        } else if (idx == MEMBER) {
            return newMemberCnt;
        } else if (idx == ARTICLE) {
            return newArticleCnt;
        } else if (idx == COMMENT) {
            return newCommentCnt;
        } else {
            return 0;
        }
    }
}
