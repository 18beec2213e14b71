/*
 * A SwipeRefreshLayout preset to a red spinner on a white disc, with a switch between black and
 * white discs. Every constructor funnels into the two-argument one, which applies the colors.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CafeSwipeRefreshLayout extends SwipeRefreshLayout {

    public static final int $stable = 8;

    /**
     * Bit 2 of mask marks attrs as omitted, so it becomes null; other bits and the marker are
     * ignored. For example, mask 2 calls this(context, null).
     */
    public CafeSwipeRefreshLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public CafeSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CafeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.line_red);
        setProgressBackgroundColorSchemeResource(R.color.bg_1_white);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any exception thrown while detaching is dropped, so removal never fails here; detach
        // work after the throwing point is skipped.
        try {
            super.onDetachedFromWindow();
        } catch (Exception ignored) {
        }
    }

    /**
     * Changes only the disc behind the spinner; the red spinner color set in the constructor
     * stays.
     */
    public final void setProgressBackgroundColorBy(boolean isDark) {
        setProgressBackgroundColorSchemeResource(
                isDark ? R.color.bg_only_black : R.color.bg_only_white
        );
    }

}
