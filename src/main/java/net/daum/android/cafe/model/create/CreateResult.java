/*
 * Result of a cafe creation request, carrying the new cafe's description, founder and CafeInfo
 * alongside the RequestResult status. Only cafeInfo can be replaced through a setter.
 */
package net.daum.android.cafe.model.create;

import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.RequestResult;

public class CreateResult extends RequestResult {

    private String cafeDesc;
    private CafeInfo cafeInfo;
    private String founder;

    public String getCafeDesc() {
        return cafeDesc;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public String getFounder() {
        return founder;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }
}
