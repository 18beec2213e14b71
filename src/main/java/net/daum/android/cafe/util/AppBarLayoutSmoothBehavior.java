/*
 * AppBarLayout behavior that allows only one nested scroll at a time. Starting a new one first
 * ends the one still tracked, and the framework's later stop call for that ended scroll is
 * ignored.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutSmoothBehavior extends AppBarLayout.Behavior {

    /**
     * Type of the nested scroll in progress, or -1 when none is tracked.
     */
    public int nestedScrollType = -1;
    /**
     * Set when a stop was forced from onStartNestedScroll; it consumes exactly one following stop
     * call.
     */
    public boolean skipStopScroll;

    public AppBarLayoutSmoothBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarLayoutSmoothBehavior() {
        super();
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout parent, final AppBarLayout child, final View directTargetChild, final View target,
                                       final int nestedScrollAxes, final int type) {

        // Stop a still running nested scroll before a new one starts
        if (nestedScrollType != -1) {
            onStopNestedScroll(parent, child, target, nestedScrollType);
            skipStopScroll = true;
        }

        final boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (started) {
            nestedScrollType = type;
        }

        return started;
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout appBarLayout, final View target, final int type) {

        if (skipStopScroll) {
            skipStopScroll = false;
            return;
        }

        if (nestedScrollType == -1) {
            return;
        }

        nestedScrollType = -1;
        // The tracked type is cleared before super runs, and super always receives TYPE_TOUCH
        // whatever type was passed in.
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, ViewCompat.TYPE_TOUCH);
    }

}
