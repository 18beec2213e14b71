/*
 * Hosts one content view plus a ProgressBar spinner that is pulled in from the top or bottom edge
 * once the content cannot scroll further that way, and starts a refresh when the pull passes a
 * trigger distance. Drags arrive by two paths: direct touch, through onInterceptTouchEvent and
 * onTouchEvent, and nested scrolling, through onNestedScroll, onNestedPreScroll and
 * onStopNestedScroll. Both paths feed a signed over-scroll distance into moveSpinner, which shifts
 * the spinner and content together, and on release into finishSpinner, which either starts the
 * refresh animation or animates back. setCurrentDirection must pick an edge first, since
 * moveSpinner does nothing while currentDirection is DIRECTION_NONE. currentOffsetTop,
 * spinnerStartOffset and refreshing are shared by layout, animation and both input paths.
 */
package com.kakao.emoticon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AnimateToOffsetListener;
import androidx.core.content.ContextCompat;
import net.daum.android.cafe.R;
import com.kakao.util.helper.log.Logger;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import unnamed.PullToRefreshAnimation;
import unnamed.RefreshAnimationListener;
import unnamed.RefreshListener;
import unnamed.ToStartAnimation;
import androidx.core.view.ViewCompat;

/**
 * Acts as nested-scrolling parent of its content, taking scroll the content leaves over, and as
 * nested-scrolling child, forwarding the rest to its own parent through childHelper.
 */
public class EmoticonPullToRefreshLayout extends ViewGroup implements NestedScrollingChild, NestedScrollingParent {

    public static final int DIRECTION_NONE = 0x00;

    public static final int DIRECTION_TOP = 0x01;

    public static final int DIRECTION_BOTTOM = 0x02;

    /**
     * direction and currentDirection are compared with ==, not bit masks, so direction holds
     * exactly one of these four values; DIRECTION_ALL lets a pull start from whichever edge the
     * content has reached.
     */
    public static final int DIRECTION_ALL = 0x03;

    public static final int[] ATTRS = new int[]{
            android.R.attr.enabled
    };

    /**
     * Static, so it is shared by every instance; each constructor overwrites it with a fresh
     * random pick, and getLoadingDrawbleType returns the latest pick for all instances.
     */
    public static LoadingDrawbleType loadingDrawbleType = LoadingDrawbleType.CON;

    public final int touchSlop;

    public final ProgressBar progressBar;

    public final DecelerateInterpolator decelerateInterpolator;

    /**
     * Pixel size that also serves as the slingshot distance in moveSpinner, the default
     * triggerDistance and the refresh resting offset in startRefreshing.
     */
    public final float circleDiameter;

    public final NestedScrollingParentHelper parentHelper;

    public final NestedScrollingChildHelper childHelper;

    /**
     * Buffer reused on every onNestedPreScroll call to receive what the outer parent consumed.
     */
    public final int[] parentScrollConsumed = new int[2];

    /**
     * Intrinsic drawable size, used as an EXACTLY measure spec for the spinner in onMeasure.
     */
    public final int progressWidth;

    public final int progressHeight;

    /**
     * Attached to refreshAnimation when a refresh starts, passed to animateToOffset when one ends,
     * and invoked directly by startRefreshing.
     */
    public final RefreshAnimationListener animationEndListener = new RefreshAnimationListener(this);

    public final PullToRefreshAnimation refreshAnimation = new PullToRefreshAnimation(this);

    public final ToStartAnimation toStartAnimation = new ToStartAnimation(this);

    public View target;
    public RefreshListener onRefreshListener;
    public boolean refreshing;
    public boolean notifyOnRefresh;
    /**
     * Signed nested over-scroll: positive for a pull at the top, negative at the bottom; reset
     * when each nested scroll is accepted or stopped.
     */
    public float totalUnconsumed;
    /**
     * Kept equal to the spinner's actual top after each move, and read by onLayout and the
     * animations' start offset.
     */
    public int currentOffsetTop;
    public float initialDownX;
    public float initialDownY;
    /**
     * Down Y shifted by touchSlop toward the drag, so the touch distance counts from the point
     * where the slop was passed.
     */
    public float initialMotionY;
    public boolean isBeingDragged;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public int fromOffsetTop;
    /**
     * Spinner's child index, found in onMeasure; -1 until then, which leaves drawing order
     * unchanged.
     */
    public int progressChildIndex = -1;
    /**
     * Resting spinner top for the current edge, just outside the view; set by setCurrentDirection.
     */
    public int spinnerStartOffset;
    /**
     * Edges a pull may start from; currentDirection is the edge of the pull in progress.
     */
    public int direction = DIRECTION_TOP;
    public int currentDirection = DIRECTION_NONE;
    public boolean returningToStart;
    public boolean dragRefresh = true;
    /**
     * The -1 is replaced in the constructor by circleDiameter.
     */
    public float triggerDistance = -1;

    public EmoticonPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public EmoticonPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setWillNotDraw(false);
        // A factor of 2 gives a stronger slow-down than the default interpolator.
        decelerateInterpolator = new DecelerateInterpolator(2);

        final TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        // The enabled attribute sits at index 0 of ATTRS and defaults to true.
        setEnabled(ta.getBoolean(0, true));
        ta.recycle();

        // Inflated without a parent and then attached as a child by the addView below.
        progressBar = (ProgressBar) View.inflate(getContext(), R.layout.emoticon_circle_progress, null);
        loadingDrawbleType = LoadingDrawbleType.getRandomType();
        final Drawable bg = ContextCompat.getDrawable(getContext(), loadingDrawbleType.getResId());

        progressBar.setIndeterminateDrawable(bg);
        // Starts hidden and determinate; the first moveSpinner call makes it visible and
        // indeterminate.
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(GONE);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        progressWidth = bg.getIntrinsicWidth();
        progressHeight = bg.getIntrinsicHeight();
        // 62dp converted to pixels
        circleDiameter = metrics.density * 62f;
        // With density 2 this is 124px; the touch path halves finger travel, so roughly 248px of
        // drag past the slop point is needed to trigger.
        triggerDistance = circleDiameter;
        addView(progressBar);

        // Enables getChildDrawingOrder, which draws the spinner above the content.
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);

        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * Each constant holds an animated drawable resource, picked at random per construction.
     */
    public enum LoadingDrawbleType {
        CON(R.drawable.loading_store_con_anim),
        APEACH(R.drawable.loading_store_apeach_anim),
        TUBE(R.drawable.loading_store_tube_anim);

        private static final List<LoadingDrawbleType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
        private static final int SIZE = VALUES.size();
        private static final Random RANDOM = new Random();

        final int resId;

        LoadingDrawbleType(int resId) {
            this.resId = resId;
        }

        public static LoadingDrawbleType getRandomType() {
            // Uniform pick over all constants.
            return VALUES.get(RANDOM.nextInt(SIZE));
        }

        public int getResId() {
            return resId;
        }
    }

    /**
     * Moves the spinner to its resting place off the chosen edge; an unchanged value returns at
     * once, and DIRECTION_NONE only records the value without moving anything.
     */
    private void setCurrentDirection(int s) {
        if (currentDirection == s) return;
        currentDirection = s;

        if (s != DIRECTION_TOP && s != DIRECTION_BOTTOM) {
            return;
        }
        ProgressBar progressBar = this.progressBar;
        // Uses measured height, so this is meaningful only after onMeasure has run.
        final float originalCenter = progressBar.getMeasuredHeight();
        // Example: diameter 124 and spinner height 100 give 12; a top pull then rests at -100-12 =
        // -112, fully above the top edge, and a bottom pull at height+12, below the bottom edge.
        final int targetCenter = (int) ((circleDiameter - originalCenter) / 2f);

        if (s == DIRECTION_TOP) {
            currentOffsetTop = spinnerStartOffset = -progressBar.getMeasuredHeight() - targetCenter;

            progressBar.bringToFront();
            // offsetTopAndBottom is relative, so subtracting the current top lands the spinner on
            // the absolute start offset.
            progressBar.offsetTopAndBottom(spinnerStartOffset - progressBar.getTop());
            currentOffsetTop = progressBar.getTop();
            invalidate();
            return;
        }

        if (s == DIRECTION_BOTTOM) {
            currentOffsetTop = spinnerStartOffset = getMeasuredHeight() + targetCenter;

            progressBar.bringToFront();
            progressBar.offsetTopAndBottom(spinnerStartOffset - progressBar.getTop());
            currentOffsetTop = progressBar.getTop();
            invalidate();
        }
    }

    /**
     * Records the start offset, restarts the shared toStartAnimation at 200ms with deceleration,
     * and wraps listener, which may be null, in AnimateToOffsetListener; clearAnimation cancels
     * any animation already running on this layout.
     */
    public final void animateToOffset(int from, RefreshAnimationListener listener) {
        fromOffsetTop = from;
        Animation moveToTop = toStartAnimation;
        moveToTop.reset();
        moveToTop.setDuration(200);
        moveToTop.setInterpolator(decelerateInterpolator);
        moveToTop.setAnimationListener(new AnimateToOffsetListener(this, listener));
        clearAnimation();
        startAnimation(moveToTop);
    }

    /**
     * Caches the first child other than the spinner; once set, later child changes are not picked
     * up.
     */
    public final void ensureTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (!child.equals(progressBar)) {
                    target = child;
                    break;
                }
            }
        }
    }

    /**
     * Comparing absolute values lets a negative bottom over-scroll trigger too: with a 124px
     * trigger, -130 refreshes and -100 springs back.
     */
    public final void finishSpinner(float overScrollTop) {

        if (dragRefresh && Math.abs(overScrollTop) > Math.abs(triggerDistance)) {
            setRefreshing(true, true);
        } else {
            refreshing = false;

            ProgressBar progressBar = this.progressBar;
            progressBar.setProgress(0);
            // Resetting the tag to 0 puts the spinner back at the right edge in onLayout's sliding
            // branch.
            progressBar.setTag(0);
            animateToOffset(currentOffsetTop, null);

            // Only records DIRECTION_NONE so the next pull recomputes its start offset; it does
            // not move the spinner.
            setCurrentDirection(DIRECTION_NONE);
        }
    }

    /**
     * Whether it is possible for the child view of this layout to
     * scroll down. Override this if the child view is a custom view.
     */
    public boolean canChildScrollDown() {
        // A positive direction asks whether content can scroll further toward its bottom; target
        // must already be set.
        return ViewCompat.canScrollVertically(target, 1);
    }

    /**
     * Whether it is possible for the child view of this layout to
     * scroll up. Override this if the child view is a custom view.
     */
    public boolean canChildScrollUp() {
        return ViewCompat.canScrollVertically(target, -1);
    }

    /**
     * Maps an over-scroll distance to a spinner position: linear up to triggerDistance, then a
     * damped extra. Example with trigger and diameter 124 and over-scroll 186: dragPercent 1,
     * extraOS 62, tension percent 0.5, tensionPercent (0.125-0.015625)*2 = 0.21875, extraMove
     * 54.25, so the spinner sits 178px from its start.
     */
    public final void moveSpinner(float overScrollTop) {
        float originalDragPercent = overScrollTop / triggerDistance;

        float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
        float extraOS = Math.abs(overScrollTop) - triggerDistance;
        float slingshotDist = circleDiameter;

        // Capping extraOS at twice the diameter caps tensionPercent at 0.5, so the spinner never
        // travels more than two diameters from its start; below the trigger extraOS is negative
        // and this is 0.
        float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
        float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
        float extraMove = slingshotDist * tensionPercent * 2;

        int targetY;
        if (currentDirection == DIRECTION_TOP) {
            // A top pull moves the spinner down from above the view; a bottom pull moves it up
            // from below.
            targetY = spinnerStartOffset + (int) ((slingshotDist * dragPercent) + extraMove);
        } else if (currentDirection == DIRECTION_BOTTOM) {
            targetY = spinnerStartOffset - (int) ((slingshotDist * dragPercent) + extraMove);
        } else {
            // No edge chosen yet, so nothing moves.
            return;
        }

        ProgressBar progressBar = this.progressBar;
        if (progressBar.getVisibility() != VISIBLE) {
            progressBar.setVisibility(VISIBLE);
        }

        if (!progressBar.isIndeterminate()) {
            progressBar.setIndeterminate(true);
        }

        // Tag holds the drag percent 0 to 100, which onLayout reads to slide the spinner
        // horizontally.
        progressBar.setTag((int) (100 * dragPercent));
        invalidate();
        // Passes a delta from the current position, moving spinner and content together.
        offsetTargetAndProgress(targetY - currentOffsetTop);
    }

    /**
     * Does nothing when the state is unchanged. Turning on plays refreshAnimation from the current
     * offset; turning off animates back through animateToOffset; both use animationEndListener,
     * and notify is stored in notifyOnRefresh.
     */
    public final void setRefreshing(boolean s, boolean notify) {
        if (refreshing != s) {
            notifyOnRefresh = notify;
            ensureTarget();
            refreshing = s;
            int endTarget = currentOffsetTop;
            RefreshAnimationListener listener = animationEndListener;
            if (refreshing) {
                fromOffsetTop = endTarget;

                Animation topAnim = refreshAnimation;
                topAnim.reset();
                topAnim.setDuration(200);
                topAnim.setInterpolator(decelerateInterpolator);

                if (listener != null) {
                    topAnim.setAnimationListener(listener);
                }

                clearAnimation();
                startAnimation(topAnim);
            } else {
                animateToOffset(endTarget, listener);
            }
        }
    }

    /**
     * bringToFront keeps the spinner above the content; currentOffsetTop is re-read from the
     * spinner's real top rather than summed, and the content shifts by the same delta so it
     * follows the spinner. target must be non-null.
     */
    public final void offsetTargetAndProgress(int offset) {
        ProgressBar progressBar = this.progressBar;
        progressBar.bringToFront();
        progressBar.offsetTopAndBottom(offset);
        currentOffsetTop = progressBar.getTop();
        target.offsetTopAndBottom(offset);
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Draws the spinner last and shifts the others. Example with 3 children and spinner at
        // index 0: positions 0, 1, 2 draw children 1, 2, 0.
        if (progressChildIndex >= 0) {
            if (drawingPosition == childCount - 1) {
                return progressChildIndex;
            } else if (drawingPosition >= progressChildIndex) {
                drawingPosition = drawingPosition + 1;
            }
        }
        return drawingPosition;
    }

    public int getDirection() {
        return direction;
    }

    public LoadingDrawbleType getLoadingDrawbleType() {
        return loadingDrawbleType;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * Returns 0 before the first measure.
     */
    public int getProgressCircleDiameter() {
        return progressBar != null ? progressBar.getMeasuredHeight() : 0;
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /**
     * Returns the single refreshing flag; the direction argument is not read.
     */
    public boolean isRefreshing(final int direction) {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        ensureTarget();

        // While refreshing or returning, every touch is taken from the content.
        if (refreshing || returningToStart) {
            return true;
        }

        // Content that can scroll both ways is mid-list, so no pull can start at either edge.
        if (!isEnabled() || (canChildScrollUp() && canChildScrollDown())) {
            return false;
        }

        if ((direction == DIRECTION_TOP && canChildScrollUp()) || (direction == DIRECTION_BOTTOM && canChildScrollDown())) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            // When the tracked finger lifts, tracking moves to the other of the first two
            // pointers.
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isBeingDragged = false;
                int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
                // -1 marks a pointer that could not be found in the event.
                float y = index < 0 ? -1 : MotionEventCompat.getY(ev, index);

                int indexX = MotionEventCompat.findPointerIndex(ev, activePointerId);
                float x = indexX < 0 ? -1 : MotionEventCompat.getX(ev, indexX);
                initialDownX = x;

                if (y == -1) {
                    return false;
                }
                initialDownY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    Logger.e("Got ACTION_MOVE event but don't have an active pointer id.");
                    return false;
                }

                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float curX = pointerIndex < 0 ? -1 : MotionEventCompat.getX(ev, pointerIndex);
                final int pointerY = MotionEventCompat.findPointerIndex(ev, activePointerId);
                final float curY = pointerY < 0 ? -1 : MotionEventCompat.getY(ev, pointerY);

                if (curY == -1) {
                    return false;
                }

                final float dx = curX - initialDownX;
                final float dy = curY - initialDownY;

                // Mostly horizontal moves are left to the content.
                if (Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }

                // Once past the slop, the drag's sign picks the edge; it is decided only once per
                // gesture.
                if (Math.abs(dy) > touchSlop && !isBeingDragged) {
                    final int direction = this.direction;
                    if (dy > 0) {
                        // A downward drag is a top pull, refused when only bottom pulls are
                        // allowed or, in DIRECTION_ALL mode, while content can still scroll up.
                        if (direction == DIRECTION_BOTTOM || (direction == DIRECTION_ALL && canChildScrollUp())) {
                            return false;
                        }
                        setCurrentDirection(DIRECTION_TOP);
                        // Example: down at 300 with slop 16 gives 316; a finger at 356 then yields
                        // (356-316)*0.5 = 20 in onTouchEvent.
                        initialMotionY = initialDownY + touchSlop;
                    } else {
                        if (direction == DIRECTION_TOP || (direction == DIRECTION_ALL && canChildScrollDown())) {
                            return false;
                        }
                        setCurrentDirection(DIRECTION_BOTTOM);
                        initialMotionY = initialDownY - touchSlop;
                    }
                    isBeingDragged = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                break;
        }

        return isBeingDragged;
    }

    /**
     * Places the content shifted by how far the spinner has moved from its rest, then places the
     * spinner; with no target, nothing is laid out.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }

        if (target == null) {
            ensureTarget();
        }

        if (target == null) {
            return;
        }

        final View child = target;
        final int childLeft = getPaddingLeft();
        // At rest currentOffsetTop equals spinnerStartOffset, so the content sits at the top
        // padding.
        final int childTop = getPaddingTop() + currentOffsetTop - spinnerStartOffset;
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();
        child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
        final View progressBar = this.progressBar;
        final int progressBarWidth = progressBar.getMeasuredWidth();
        final int progressBarHeight = progressBar.getMeasuredHeight();
        final LoadingDrawbleType drawbleType = getLoadingDrawbleType();
        // The APEACH drawable and any active refresh keep the spinner centred; otherwise it slides
        // by drag percent, and with no tag it is not laid out in this pass.
        if (drawbleType == LoadingDrawbleType.APEACH || refreshing) {
            final int halfWidth = width / 2;
            final int halfProgressViewWidth = progressBarWidth / 2;
            progressBar.layout(halfWidth - halfProgressViewWidth,
                    currentOffsetTop,
                    halfWidth + halfProgressViewWidth,
                    currentOffsetTop + progressBarHeight);
        } else if (progressBar.getTag() != null) {
            // The tag holds the drag percentage; slide from the right edge toward the centre as it grows
            final int fromRight = (width - progressBarWidth);
            final int toLeft = (width / 2 - progressBarWidth / 2);
            // Example: width 1080, spinner 200: fromRight 880, toLeft 440, tag 50 gives 880 -
            // 4.4*50 = 660.
            final int loadingLeft = (int) (fromRight - (fromRight - toLeft) / 100f * (int) progressBar.getTag());
            progressBar.layout(loadingLeft,
                    currentOffsetTop,
                    progressBarWidth + loadingLeft,
                    currentOffsetTop + progressBarHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (target == null) {
            ensureTarget();
        }
        if (target == null) {
            return;
        }
        // Content fills the padded area exactly; the spinner is measured separately at its
        // drawable size.
        target.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
        );

        ProgressBar progressBar = this.progressBar;
        int progressWidthSpec = MeasureSpec.makeMeasureSpec(progressWidth, MeasureSpec.EXACTLY);
        int progressHeightSpec = MeasureSpec.makeMeasureSpec(progressHeight, MeasureSpec.EXACTLY);
        progressBar.measure(progressWidthSpec, progressHeightSpec);

        // Reset each pass and found again, so drawing order follows the current child list; the
        // return stops at the first match.
        progressChildIndex = -1;
        View child;
        for (int index = 0; index < getChildCount(); index++) {
            child = getChildAt(index);
            if (child == progressBar) {
                progressChildIndex = index;
                return;
            }
        }
    }

    /**
     * Flings are never consumed here, so they pass through to the content.
     */
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    /**
     * When a pull is under way and the content scrolls back the other way, the spinner retracts
     * first. Example: totalUnconsumed 50 and dy 30 leave 20, with all 30 consumed.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && totalUnconsumed > 0) {
            if (dy > totalUnconsumed) {
                consumed[1] = dy - (int) totalUnconsumed;
                totalUnconsumed = 0;
            } else {
                totalUnconsumed -= dy;
                consumed[1] = dy;
            }
            moveSpinner(totalUnconsumed);
        } else if (dy < 0 && totalUnconsumed < 0) {
            if (dy < totalUnconsumed) {
                consumed[1] = dy - (int) totalUnconsumed;
                totalUnconsumed = 0;
            } else {
                totalUnconsumed -= dy;
                consumed[1] = dy;
            }
            moveSpinner(totalUnconsumed);
        }

        // Now let our nested parent consume the leftovers
        final int[] parentConsumed = parentScrollConsumed;
        // Only what this layout did not take is offered to the outer parent, and its share is
        // added to consumed.
        dy -= consumed[1];
        dx -= consumed[0];

        if (dispatchNestedPreScroll(dx, dy, parentConsumed, null)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    /**
     * A negative dyUnconsumed means the content hit its top, so a top pull grows by that many raw
     * pixels, without the touch path's halving; bottom pulls subtract.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0 && direction != DIRECTION_BOTTOM) {
            totalUnconsumed += Math.abs(dyUnconsumed);
            setCurrentDirection(DIRECTION_TOP);
            moveSpinner(totalUnconsumed);
        } else if (dyUnconsumed > 0 && direction != DIRECTION_TOP) {
            totalUnconsumed -= dyUnconsumed;
            setCurrentDirection(DIRECTION_BOTTOM);
            moveSpinner(totalUnconsumed);
        }

        // The remaining consumed and unconsumed amounts are passed on to our nested parent.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
        // Each nested scroll starts a fresh pull.
        totalUnconsumed = 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts only vertical scrolls while enabled, and starts its own nested scroll upward so
        // it can forward leftovers.
        if (isEnabled() && (axes & View.SCROLL_AXIS_VERTICAL) != 0) {
            startNestedScroll(axes & View.SCROLL_AXIS_VERTICAL);
            return true;
        }
        return false;
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
        // Only a gesture that actually pulled the spinner is finished; the distance decides
        // refresh or spring-back.
        if (Math.abs(totalUnconsumed) > 0) {
            finishSpinner(totalUnconsumed);
            totalUnconsumed = 0;
        }
        stopNestedScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same guards as interception: while refreshing, returning, disabled or blocked by content
        // scroll, touches are not handled.
        if (refreshing || returningToStart || !isEnabled() || (direction == DIRECTION_TOP && canChildScrollUp()) || (direction == DIRECTION_BOTTOM && canChildScrollDown())) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            // A new finger takes over tracking.
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, MotionEventCompat.getActionIndex(ev));
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isBeingDragged = false;
                break;

            case MotionEvent.ACTION_MOVE:
                int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);

                if (pointerIndex < 0) {
                    Logger.e("Got ACTION_MOVE event but have an invalid active pointer id.");
                    return false;
                }

                final float y = MotionEventCompat.getY(ev, pointerIndex);
                // Finger travel is halved, giving the pull resistance.
                final float overScrollTop = (y - initialMotionY) * 0.5f;

                if (isBeingDragged) {
                    // The spinner moves only while the drag stays on the side of its start;
                    // crossing back returns false without moving it.
                    if ((currentDirection == DIRECTION_TOP && overScrollTop > 0) || (currentDirection == DIRECTION_BOTTOM && overScrollTop < 0)) {
                        moveSpinner(overScrollTop);
                    } else {
                        return false;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activePointerId == -1) {
                    if (action == MotionEvent.ACTION_UP) {
                        Logger.e("Got ACTION_UP event but don't have an active pointer id.");
                    }
                    return false;
                }
                // The release position decides the outcome through finishSpinner; tracking is then
                // cleared.
                pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);

                final float tempY = MotionEventCompat.getY(ev, pointerIndex);
                final float overScrollTopFinal = (tempY - initialMotionY) * 0.5f;
                if (isBeingDragged) {
                    finishSpinner(overScrollTopFinal);
                }
                isBeingDragged = false;
                activePointerId = -1;
                return false;
        }

        // Returning true keeps later events of the gesture coming here.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // If the content does not take part in nested scrolling, its requests to block
        // interception are ignored so pulls can still be caught here.
        if (target != null && !ViewCompat.isNestedScrollingEnabled(target)) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(b);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * moveSpinner divides by this value and finishSpinner compares absolute over-scroll against
     * it.
     */
    public void setDistanceToTriggerSync(int distanceToTriggerSync) {
        triggerDistance = distanceToTriggerSync;
    }

    /**
     * When false, a release never starts a refresh and the spinner always animates back.
     */
    public void setDragRefresh(boolean refresh) {
        this.dragRefresh = refresh;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    /**
     * Starts a refresh from code without the drag animation: the spinner jumps to its start plus
     * one diameter, for example -112 + 124 = 12 for a top refresh, and the end listener runs at
     * once with notifyOnRefresh false. Setting refreshing first keeps setRefreshing out of the
     * way; layout must already be measured.
     */
    public void startRefreshing(final int direction) {
        if (refreshing) {
            return;
        }

        refreshing = true;
        ensureTarget();

        setCurrentDirection(direction);
        offsetTargetAndProgress((int) (spinnerStartOffset + circleDiameter) - currentOffsetTop);
        notifyOnRefresh = false;
        progressBar.setVisibility(VISIBLE);
        animationEndListener.onAnimationEnd(null);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    /**
     * Ends a refresh through setRefreshing with notify false, animating the spinner back.
     */
    public void stopRefreshing() {
        if (refreshing) {
            setRefreshing(false, false);
        }
    }
}
