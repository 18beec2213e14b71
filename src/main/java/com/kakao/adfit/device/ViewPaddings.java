/*
 * Sets the same padding on all four sides of a non-null view.
 */
package com.kakao.adfit.device;

import android.view.View;

public abstract class ViewPaddings {
    public static final void setUniformPadding(View view, int padding) {
        view.getClass();
        view.setPadding(padding, padding, padding, padding);
    }
}
