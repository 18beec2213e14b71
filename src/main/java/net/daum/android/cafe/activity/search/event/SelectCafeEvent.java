/*
 * Carries a cafe's group code and group name together as an Event; getInstance is the only way to
 * create one, and neither value has a setter.
 */
package net.daum.android.cafe.activity.search.event;

import net.daum.android.cafe.event.Event;

public class SelectCafeEvent implements Event {
    private String grpCode;
    private String grpName;

    private SelectCafeEvent(String grpCode, String grpName) {
        this.grpCode = grpCode;
        this.grpName = grpName;
    }

    public String getGrpCode() {
        return grpCode;
    }

    public String getGrpName() {
        return grpName;
    }

    public static SelectCafeEvent getInstance(String grpCode, String grpName) {
        return new SelectCafeEvent(grpCode, grpName);
    }
}
