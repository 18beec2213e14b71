/*
 * Carries a cafe profile response on top of RequestResult: the cafe's CafeInfo, the regcondDesc
 * text and a JoinWaiters object. regcondDesc and joinWaiters start non-null, so an omitted value
 * still gives an empty string or an empty object; cafeInfo has no default.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class CafeProfileInfo extends RequestResult implements Serializable {

    private String regcondDesc = "";
    private JoinWaiters joinWaiters = new JoinWaiters();
    private CafeInfo cafeInfo;

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public JoinWaiters getJoinWaiters() {
        return joinWaiters;
    }

    public String getRegcondDesc() {
        return regcondDesc;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    /**
     * cafeInfo is not included.
     */
    @Override
    public String toString() {
        return "CafeProfileInfo{" +
                "regcondDesc='" + regcondDesc + '\'' +
                ", joinWaiters=" + joinWaiters +
                '}';
    }
}
