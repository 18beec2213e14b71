/*
 * Serializable bundle of fan-cafe data: a star name, join and manage flags, and nested cheer
 * statistics, fandom ranking and cheer-widget objects. There are no setters, and the object-typed
 * fields stay null until they are assigned.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class FanCafe implements Serializable {
    private boolean starJoin;
    private String starName;
    private CheerStat cheerStat;
    private boolean manage;
    private FandomRanking fandomRanking;
    /**
     * This flag is kept apart from cheerWidget, so a true value here does not on its own mean
     * getCheerWidget returns non-null.
     */
    private boolean useCheerWidget;
    private CheerWidget cheerWidget;

    public CheerStat getCheerStat() {
        return cheerStat;
    }

    public CheerWidget getCheerWidget() {
        return cheerWidget;
    }

    public FandomRanking getFandomRanking() {
        return fandomRanking;
    }

    public String getStarName() {
        return starName;
    }

    public boolean isManage() {
        return manage;
    }

    public boolean isStarJoin() {
        return starJoin;
    }

    public boolean isUseCheerWidget() {
        return useCheerWidget;
    }
}
