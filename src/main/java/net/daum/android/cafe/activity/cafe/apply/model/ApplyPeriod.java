/*
 * Period of an application: a period text, a hasPeriod flag, and start and end values stored as
 * longs.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

@SuppressWarnings("unused")
public class ApplyPeriod {
    private String period;
    private boolean hasPeriod;
    private long startDate;
    private long endDate;

    public String getPeriod() {
        return period;
    }

    public boolean isHasPeriod() {
        return hasPeriod;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
