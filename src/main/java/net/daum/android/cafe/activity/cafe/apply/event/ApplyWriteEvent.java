/*
 * Event holding a grpCode and an fldId. It is created only through getInstance, because the
 * constructor is private, and both values are exposed read-only.
 */
package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.event.Event;

public class ApplyWriteEvent implements Event {

    private String grpCode;
    private String fldId;

    private ApplyWriteEvent(String grpCode, String fldId) {
        this.grpCode = grpCode;
        this.fldId = fldId;
    }

    public String getGrpCode() {
        return grpCode;
    }

    public String getFldId() {
        return fldId;
    }

    public static ApplyWriteEvent getInstance(String grpCode, String fldId) {
        return  new ApplyWriteEvent(grpCode, fldId);
    }
}
