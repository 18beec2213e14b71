/*
 * A FrameLayout used as the ad choices slot; the shorter constructors chain down to the
 * three-argument one with null attributes and a default style attribute of 0.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GfpAdChoicesView extends FrameLayout {

    public GfpAdChoicesView(@NonNull Context context) {
        this(context, null);
    }

    public GfpAdChoicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GfpAdChoicesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null for either value of isTestMode, so callers get no drawable id and must handle
     * null.
     */
    @DrawableRes
    public final Integer getAdChoicesDrawableResId(boolean isTestMode) {
        return null;
    }

}
