/*
 * A FrameLayout wrapper that decides, one gesture at a time, whether its parent may take over
 * touch events. On a press it records the start point and stops the parent from intercepting. On
 * moves it compares the drag distance with the platform touch slop, and lets the parent intercept
 * again once the drag is mainly horizontal. Every path returns the default FrameLayout
 * interception result, so only the parent's permission changes.
 */
package net.daum.android.cafe.activity.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ImageViewerNestedScrollableHost extends FrameLayout {
    public static final int $stable = 8;
    public final int touchSlop;
    public float startX;
    public float startY;

    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageViewerNestedScrollableHost(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces the attribute set with null and bit 4
     * replaces the style attribute with 0. The shorter constructors pass masks 4 and 6.
     */
    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();

        // Read once at construction: the distance in pixels a touch must move before it counts as
        // a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();

        int action = motionEvent.getAction();
        // Only presses and moves are handled; every other action goes straight to the default
        // handling.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                return super.onInterceptTouchEvent(motionEvent);
            }
            // Hand the gesture back to the parent once a mostly horizontal drag passes the touch slop
            float dx = Math.abs(motionEvent.getX() - this.startX) / 2;
            float dy = Math.abs(motionEvent.getY() - this.startY);
            int touchSlop = this.touchSlop;
            // With a slop of 16, a move 40px right and 15px down gives dx 20 and dy 15, so the
            // parent may intercept. A move 20px right and 15px down gives dx 10 and dy 15, both
            // under the slop, so nothing changes.
            if (dx > touchSlop || dy > touchSlop) {
                // Mostly vertical drags, ties included, keep the parent blocked, so the inner
                // content keeps the gesture.
                if (dy >= dx) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.onInterceptTouchEvent(motionEvent);
            }
        } else {
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
            // Blocking the parent at press time lets the following moves reach this view until the
            // drag direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
