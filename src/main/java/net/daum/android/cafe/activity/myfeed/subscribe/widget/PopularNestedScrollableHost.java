/*
 * Wraps a single horizontally scrolling child and decides, during a touch gesture, whether the
 * parent may intercept the touch. On ACTION_DOWN it records the touch point and blocks the parent.
 * On ACTION_MOVE past the touch slop it hands the gesture to the parent when the drag is mostly
 * vertical or the child can no longer scroll that way, and keeps blocking the parent otherwise.
 * The shared state is the down point in downX and downY, which each ACTION_MOVE measures against.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopularNestedScrollableHost extends FrameLayout {
    public static final int $stable = 8;
    /**
     * Distance in pixels a finger must travel before a move counts as a drag, read once from
     * ViewConfiguration for this context.
     */
    public final int touchSlop;
    public float downX;
    public float downY;

    public PopularNestedScrollableHost(Context context) {
        // Bits 2, 4 and 8 of the mask each mean one default argument: 14 is 2|4|8, so the
        // attribute set becomes null and both style values become 0.
        this(context, null, 0, 0, 14, null);
    }

    public PopularNestedScrollableHost(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public PopularNestedScrollableHost(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public PopularNestedScrollableHost(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PopularNestedScrollableHost(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * Only the first child is consulted; with no child every scroll check below treats the child
     * as unable to scroll.
     */
    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // nothing to coordinate when the child cannot scroll horizontally in either direction
        boolean canChildScroll = false;
        // direction is -1, so the first check asks whether the child can scroll toward the end
        // (canScrollHorizontally(1)) and the second whether it can scroll toward the start
        // (canScrollHorizontally(-1)).
        int direction = (int) Math.signum(-1.0f);
        View view = this.getChild();
        if (view == null || !view.canScrollHorizontally(-direction)) {
            int oppositeDirection = (int) Math.signum(1.0f);
            View view2 = this.getChild();
            if (view2 != null) {
                canChildScroll = view2.canScrollHorizontally(-oppositeDirection);
            }
            if (!canChildScroll) {
                return super.onInterceptTouchEvent(ev);
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = ev.getX();
            this.downY = ev.getY();
            // Blocking the parent at the start of every gesture gives the child first claim; the
            // move branch below may later give the gesture back.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - this.downX;
            float dy = ev.getY() - this.downY;
            // The horizontal distance is halved, so a drag counts as horizontal only when it
            // covers more than twice its vertical distance. With a touch slop of 8, dx 20 and dy
            // 12 give 10 against 12, so the gesture goes to the parent.
            float scaledDx = Math.abs(dx) * 0.5f;
            float scaledDy = Math.abs(dy) * 1.0f;
            if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                if (scaledDy > scaledDx) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    boolean childCanScroll = true;
                    // Dragging right gives dx > 0 and dragDirection 1, so the check is
                    // canScrollHorizontally(-1), that is, whether the child still has content
                    // toward its start to reveal.
                    int dragDirection = (int) Math.signum(dx);
                    View view3 = this.getChild();
                    if (view3 == null || !view3.canScrollHorizontally(-dragDirection)) {
                        childCanScroll = false;
                    }
                    if (childCanScroll) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        // Whatever the branch decides, the return value comes from FrameLayout, so this view
        // itself does not take over the events; it only sets the parent's disallow flag.
        return super.onInterceptTouchEvent(ev);
    }
}
