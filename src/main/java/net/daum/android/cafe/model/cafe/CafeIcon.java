package net.daum.android.cafe.model.cafe;

import net.daum.android.cafe.model.RequestResult;

/**
 * The address of a cafe's icon image.
 */
public class CafeIcon extends RequestResult {
    private String iconImage;

    public String getIconImage() {
        return iconImage;
    }
}
