package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * One row of a share dialog: the target's label and icon (and, for the older dialog rows, the
 * icon's background; none unless given).
 */
public class ShareAppInfo implements Serializable {
    private final String name;
    private final int iconRes;
    private final int bgRes;

    public ShareAppInfo(String name, int iconRes) {
        this(name, iconRes, 0);
    }

    public ShareAppInfo(String name, int iconRes, int bgRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.bgRes = bgRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    /** 0 means no background. */
    public int getBgRes() {
        return bgRes;
    }
}
