/*
 * Pairs one cafe's basic info with its stats to form one entry of the daily ranking list.
 */
package net.daum.android.cafe.external.retrofit;

public class FanCafeDailyStat {

    FanCafeSimpleInfo cafe;
    FanCafeStat       stat;

    public FanCafeSimpleInfo getCafe() {
        return cafe;
    }

    public FanCafeStat getStat() {
        return stat;
    }
}
