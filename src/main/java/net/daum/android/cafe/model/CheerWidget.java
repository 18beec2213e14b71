/*
 * A read-only widget id and background image with no setters; the id defaults to 0 and the image
 * to null.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class CheerWidget implements Serializable {

    private String bgImage;
    private int widgetId;

    public String getBgImage() {
        return bgImage;
    }

    public int getWidgetId() {
        return widgetId;
    }
}
