/*
 * Holds current counts of new members, articles, comments and visiting members, and exposes each
 * only as text built by CafeTextUtils.separateLargeNumberByComma. updateDt is package-visible and
 * has no accessor.
 */
package net.daum.android.cafe.model.admin;

import unnamed.CafeTextUtils;

public class CurStat {
    String updateDt;
    private long newMemberCnt;
    private long newArticleCnt;
    private long newCommentCnt;
    private long visitMemberCnt;

    public String getNewArticleCntString() {
        return CafeTextUtils.separateLargeNumberByComma(newArticleCnt);
    }

    public String getNewCommentCntString() {
        return CafeTextUtils.separateLargeNumberByComma(newCommentCnt);
    }

    public String getNewMemberCntString() {
        return CafeTextUtils.separateLargeNumberByComma(newMemberCnt);
    }

    public String getVisitMemberCntString() {
        return CafeTextUtils.separateLargeNumberByComma(visitMemberCnt);
    }
}
