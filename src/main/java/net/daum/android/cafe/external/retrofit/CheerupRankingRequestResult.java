/*
 * Holds the reply to the daily fan-cafe ranking request: a list of per-cafe daily stats and an
 * optional banner.
 */
package net.daum.android.cafe.external.retrofit;

import java.util.ArrayList;

import net.daum.android.cafe.activity.fancafe.ranking.Banner;
import net.daum.android.cafe.model.RequestResult;

public class CheerupRankingRequestResult extends RequestResult {

    Banner               banner;
    ArrayList<FanCafeDailyStat> dailyStatList;

    public ArrayList<FanCafeDailyStat> getDailyStatList() {
        return dailyStatList;
    }

    /**
     * Checks for a null banner, so callers should test this before using getBanner.
     */
    public boolean hasBanner() {
        return banner != null;
    }

    public Banner getBanner() {
        return banner;
    }
}
