/*
 * Request result that bundles current and daily admin statistics; both start as new empty objects,
 * so the getters don't return null unless the fields are overwritten elsewhere.
 */
package net.daum.android.cafe.model.admin;

import net.daum.android.cafe.model.RequestResult;

public class Statistics extends RequestResult {

    public CurStat getCurStat() {
        return curStat;
    }

    public DailyStats getDailyStats() {
        return dailyStats;
    }

    private DailyStats dailyStats = new DailyStats();

    private CurStat curStat = new CurStat();
}
