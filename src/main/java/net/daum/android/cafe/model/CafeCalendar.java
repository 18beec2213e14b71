/*
 * A read-only bean for a calendar id together with the grpid, fldid and readPerm it belongs to; it
 * has no setters, so only field-level filling such as deserialization sets it.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class CafeCalendar implements Serializable {

    private int calendarId;
    private String fldid;
    private String grpid;
    private String readPerm;

    public int getCalendarId() {
        return calendarId;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getReadPerm() {
        return readPerm;
    }
}
