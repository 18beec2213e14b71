// Stand-in for the FutureMind fast-scroll library, which no registry serves (README: Stand-ins).
package com.futuremind.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the FutureMind fast-scroll library's scroller view (the library is not served here).
 * The picker's layout places it beside the photo grid; the project calls none of its members yet, so
 * it is the plain container that the library's view is.
 */
public class FastScroller extends LinearLayout {
    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
