/*
 * Application period: its text form, whether a period applies, and the start and end values as
 * longs. All of these are read through getters only.
 */
package net.daum.android.cafe.model.apply;

public class ApplyPeriod {

    private String period;
    private boolean hasPeriod;
    private long endDate;
    private long startDate;

    public long getEndDate() {
        return endDate;
    }

    public String getPeriod() {
        return period;
    }

    public long getStartDate() {
        return startDate;
    }

    public boolean isHasPeriod() {
        return hasPeriod;
    }

}
