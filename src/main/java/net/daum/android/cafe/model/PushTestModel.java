/*
 * Serializable push test request with a single receiver user id and a device id; atype and type
 * keep the fixed defaults '_' and 'S'.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushTestModel implements Serializable {
    private List<String> receivers = new ArrayList<String>();
    private char atype = '_';
    private char type = 'S';
    private String deviceid;

    public PushTestModel(String userID, String deviceId) {
        receivers.add(userID);
        this.deviceid = deviceId;
    }

}
