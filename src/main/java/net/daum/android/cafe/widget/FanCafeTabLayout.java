/*
 * A TabLayout subclass whose three constructors pass straight to the material TabLayout, adding no
 * behavior of its own.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;

public class FanCafeTabLayout extends TabLayout {
    public FanCafeTabLayout(Context context) {
        super(context);
    }

    public FanCafeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FanCafeTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
