/*
 * A FrameLayout container for ad media with no behavior of its own beyond the standard
 * constructors.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class GfpMediaView extends FrameLayout {

    public GfpMediaView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Calls FrameLayout directly with a default style attribute of 0 instead of chaining to the
     * three-argument constructor, which gives the same result.
     */
    public GfpMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GfpMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the RequiresApi
     * guard.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GfpMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
