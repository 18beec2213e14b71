/*
 * Wraps the list of per-day statistics; it starts empty, and getStat returns the field itself, so
 * callers share it and can change it.
 */
package net.daum.android.cafe.model.admin;

import java.util.ArrayList;
import java.util.List;

public class DailyStats {
    private List<DailyStat> stat = new ArrayList<>();

    public List<DailyStat> getStat() {
        return stat;
    }
}
