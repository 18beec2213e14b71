/*
 * Holds a folder's group code, folder id and notification flag as strings.
 */
package net.daum.android.cafe.schedule.model;

public class ScheduleFolderInfo {
    private String grpcode, fldid, notiyn;

    public ScheduleFolderInfo(String grpcode, String fldid, String notiyn) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.notiyn = notiyn;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public boolean isNotiYN() {
        // Only the exact string Y counts as on; null, lowercase y or N all give false.
        return "Y".equals(notiyn);
    }

    public void setNotiyn(String notiyn) {
        this.notiyn = notiyn;
    }
}
