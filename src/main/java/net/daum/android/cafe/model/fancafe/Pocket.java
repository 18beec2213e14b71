/*
 * Read-only holder of a user's total heart count in one cafe, identified by grpid and userId. No
 * setters exist here.
 */
package net.daum.android.cafe.model.fancafe;

public class Pocket {

    private String grpid;
    private int totalHeartCount;
    private String userId;

    public String getGrpid() {
        return grpid;
    }

    public int getTotalHeartCount() {
        return totalHeartCount;
    }

    public String getUserId() {
        return userId;
    }
}
