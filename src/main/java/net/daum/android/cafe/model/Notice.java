package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * The maintenance notice a cafe entry of the cafe list carries (Cafe.notice). Only its status is
 * read: "P" when a check is planned, "I" while the cafe is being checked (Cafe.hasCheckPlan,
 * Cafe.isChecking).
 */
public class Notice implements Serializable {
    private String status = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
