/*
 * Request result whose only extra payload is a group code string.
 */
package net.daum.android.cafe.model.cafe;

import net.daum.android.cafe.model.RequestResult;

public class GrpcodeModel extends RequestResult {
    private String grpcode;

    public String getGrpcode() {
        return grpcode;
    }
}
