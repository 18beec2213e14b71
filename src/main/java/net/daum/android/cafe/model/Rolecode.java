package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * One member grade of a cafe as the server lists it: its code and the name the cafe gave it.
 */
public class Rolecode implements Serializable {
    private String code;
    private String customName;

    public String getCode() {
        return code;
    }

    public String getCustomName() {
        return customName;
    }
}
