/*
 * Runs a drag-to-reorder session over temporary copies of the editor items. setDragStart builds
 * one child per Writable through WriteLayoutFactory, registers this layout as each child's drag
 * listener, dims the chosen child and scrolls to it. Each ACTION_DRAG_LOCATION then goes to two
 * helpers: handleCellSwitch moves the selected child past a neighbour and slides that neighbour
 * into place, and handleMobileCellScroll scrolls a parent ScrollView while the hover band is past
 * a viewport edge. The ScrollView's owner must forward scroll changes to onScrollViewChanged to
 * keep this going while the finger is still. On ACTION_DRAG_ENDED the callback gets the final
 * index once and is dropped, and all children are removed, so the layout is empty between
 * sessions.
 */
package net.daum.android.cafe.activity.write.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.daum.android.cafe.activity.write.factory.WriteLayoutFactory;
import net.daum.android.cafe.util.UIUtil;

public class SwitchableLayout extends WriteEditorLinearLayout implements View.OnDragListener {

    private static final int NO_DIRECTION = 0;
    private static final float OPAQUE_ALPHA = 1.0f;
    private static final float TRANSLUCENT_ALPHA = 0.3f;
    private static final float TRANSPARENCY_ALPHA = 0.0f;

    private static final int HEADER_INDEX = 0;
    private static final int MOVE_DURATION = 200;
    /**
     * Extra pixels the hover band must pass beyond a neighbour's midpoint before a swap, so small
     * jitter around the midpoint does not swap back and forth.
     */
    private static final int SWITCH_REVISION_VALUE = 10;
    /**
     * Base edge-scroll step, divided by screen density in init.
     */
    private static final int SMOOTH_SCROLL_AMOUNT_AT_EDGE = 15;

    private int screenHeight;
    private int statusBarHeight;
    /**
     * Pixels scrolled per edge step; also added to or taken from lastEventY so the pointer
     * position follows the content that scrolls under it.
     */
    private int smoothScrollAmountAtEdge = 0;
    private View selectedView;
    /**
     * The caller's hoverHeight, stored unchanged and applied both above and below lastEventY to
     * form the hover band.
     */
    private int halfHoverHeight;
    /**
     * Index of the selected child among this layout's children, or -1 outside a drag.
     */
    private int mobilePosition = -1;
    /**
     * Pointer Y in this layout's coordinates, or -1 until the first location event of a drag.
     */
    private int lastEventY = -1;
    /**
     * True while handleMobileCellScroll has just posted an edge scroll; only then does
     * onScrollViewChanged act.
     */
    private boolean isMobileScrolling;
    private Handler scrollHandler = new Handler();
    /**
     * Neighbour whose slide animation is running; location events reported by that view are
     * ignored in onDrag.
     */
    private View switchingView;
    /**
     * Views currently animating; a view in this set cannot be switched again until its animation
     * ends or is cancelled.
     */
    private final Set<View> switchingViewSet = Collections
            .newSetFromMap(new ConcurrentHashMap<View, Boolean>());
    private OnSwitchLayoutCallback listener;

    public SwitchableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SwitchableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchableLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division by density makes the step smaller on denser screens: 15 / 2.0 gives 7,
        // 15 / 3.0 gives 5.
        smoothScrollAmountAtEdge = (int) (SMOOTH_SCROLL_AMOUNT_AT_EDGE / metrics.density);
        screenHeight = metrics.heightPixels;
        statusBarHeight = UIUtil.getStatusBarHeight(context);
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                if (selectedView != null && switchingView != view) {
                    // event.getY() is relative to the child that received the event; adding the
                    // child's top converts it to this layout's coordinates.
                    int lastY = view.getTop() + (int) event.getY();
                    // The first location event gives a delta of 0, so handleCellSwitch returns
                    // early and only lastEventY is recorded.
                    int deltaY = (lastEventY == -1) ? 0 : lastY - lastEventY;
                    lastEventY = lastY;
                    handleCellSwitch(deltaY);
                    isMobileScrolling = handleMobileCellScroll();
                }
                break;

            // 드래그 끝
            case DragEvent.ACTION_DRAG_ENDED:
                // The callback gets the final index once and is then cleared, so it must be set
                // again before the next drag.
                if (listener != null) {
                    listener.onSwitchEnded(mobilePosition);
                    listener = null;
                }
                setDragEnd();
                break;

            case DragEvent.ACTION_DRAG_EXITED:
            case DragEvent.ACTION_DROP:
            default:
                break;
        }
        // Returning true for every action keeps this listener receiving the rest of the drag's
        // events.
        return true;
    }

    /**
     * Starts a session: mobilePos is looked up among the children built from items, where items
     * the factory cannot build are skipped. If no child has that index, selectedView stays null
     * and later location events do nothing.
     */
    public void setDragStart(int mobilePos, List<Writable> items,
            final int hoverHeight) {
        mobilePosition = mobilePos;
        halfHoverHeight = hoverHeight;
        createViews(items);
        selectedView = getChildAt(mobilePos);
        if (selectedView != null) {
            selectedView.setAlpha(TRANSLUCENT_ALPHA);
            if (getParent() instanceof ScrollView) {
                final ScrollView scrollView = (ScrollView) getParent();
                // Posted so the scroll runs after the new children are laid out and getTop() is
                // valid; the null check covers a drag that ended before the post ran.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedView == null) {
                            return;
                        }
                        // Puts the selected item's top at the top of the viewport; the x argument
                        // is 0.
                        scrollView.scrollTo(HEADER_INDEX, selectedView.getTop());
                    }
                });
            }
        }
    }

    /**
     * Every built child gets this layout as its drag listener, so drag events over any item arrive
     * in onDrag with that item as the view.
     */
    private void createViews(List<Writable> itemDatas) {
        for (Writable data : itemDatas) {
            SwitchableItem layout = WriteLayoutFactory
                    .createSwitchableLayout(
                            data.getWritableData().getType(), getContext());
            if (layout == null) {
                continue;
            }
            layout.initView(data);
            View view = (View) layout;
            view.setOnDragListener(this);
            addView(view);
        }
    }

    /**
     * Cancels pending edge scrolls, restores the dragged view's opacity, resets all drag state to
     * its initial values and removes every child.
     */
    private void setDragEnd() {
        scrollHandler.removeCallbacksAndMessages(null);
        if (selectedView != null) {
            selectedView.setAlpha(OPAQUE_ALPHA);
            selectedView = null;
        }
        switchingViewSet.clear();
        switchingView = null;
        isMobileScrolling = false;
        mobilePosition = -1;
        lastEventY = -1;

        removeAllViews();
    }

    /**
     * Identity search over the children; returns -1 when the view is not a direct child.
     */
    public int getPositionForView(View view) {
        final int count = getChildCount();
        for (int index = 0; index < count; index++) {
            if (view == getChildAt(index)) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Swaps the selected child with the neighbour in the direction of motion. Moving down (deltaY
     * > 0), the band's bottom must pass the next child's midpoint plus the margin: next top 300,
     * height 100 gives a threshold of 300 + 50 + 10 = 360, and lastEventY 320 with halfHoverHeight
     * 50 gives 370, so they swap. Moving up uses the band's top against the previous child's
     * midpoint minus the margin.
     */
    private void handleCellSwitch(int deltaY) {
        if (deltaY == 0) {
            return;
        }

        // 1 selects the next child, 2 the previous one, NO_DIRECTION means no swap.
        int movableViewIndex = NO_DIRECTION;
        View movableView;
        View nextMovableView = getChildAt(mobilePosition + 1);
        View previousMovableView = getChildAt(mobilePosition - 1);
        View selectedView = this.selectedView;

        int mobileUpY = lastEventY - halfHoverHeight;
        int mobileDownY = lastEventY + halfHoverHeight;
        boolean isMovableUp = deltaY > 0
                && nextMovableView != null
                && mobileDownY > (nextMovableView.getTop()
                        + (nextMovableView.getHeight() / 2) + SWITCH_REVISION_VALUE);
        boolean isMovableDown = deltaY < 0
                && previousMovableView != null
                && mobileUpY < (previousMovableView.getTop()
                        + (previousMovableView.getHeight() / 2) - SWITCH_REVISION_VALUE);

        if (isMovableUp) {
            movableViewIndex = 1;
        } else if (isMovableDown) {
            movableViewIndex = 2;
        }

        if (movableViewIndex == NO_DIRECTION) {
            return;
        }

        // Skipped while that neighbour is still animating from an earlier swap, so one view is
        // never moved twice at once.
        movableView = (movableViewIndex == 1) ? nextMovableView
                : previousMovableView;
        if (switchingViewSet.contains(movableView)) {
            return;
        }

        switchingViewSet.add(movableView);
        switchingView = movableView;

        int oldMobilePos = mobilePosition;
        int newMobilePos = getPositionForView(movableView);

        // Moves the selected view to the neighbour's index, which shifts the neighbour one slot
        // toward the old position; mobilePosition is then read back from the actual child order.
        swapLayout(oldMobilePos, newMobilePos);
        mobilePosition = getPositionForView(selectedView);
        // The neighbour's coordinates before the relayout caused by the swap, used as the start of
        // its slide.
        final int movableViewStartX = movableView.getLeft();
        final int movableViewStartY = movableView.getTop();
        final View switchView = movableView;
        // Hidden until the animation fades it back in, so it does not flash at its new slot.
        movableView.setAlpha(TRANSPARENCY_ALPHA);
        final ViewTreeObserver observer = getViewTreeObserver();
        // Runs once after relayout and before drawing, when the new left and top are known. The
        // translation is set to old minus new so the view appears unmoved, then animated to 0
        // while alpha goes to 1, over 200 ms.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                observer.removeOnPreDrawListener(this);

                int deltaX = movableViewStartX - switchView.getLeft();
                int deltaY = movableViewStartY - switchView.getTop();
                switchView.setTranslationX(deltaX);
                switchView.setTranslationY(deltaY);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animX = ObjectAnimator.ofFloat(switchView,
                        View.TRANSLATION_X, 0);
                ObjectAnimator animY = ObjectAnimator.ofFloat(switchView,
                        View.TRANSLATION_Y, 0);
                ObjectAnimator animAlpha = ObjectAnimator.ofFloat(switchView,
                        View.ALPHA, OPAQUE_ALPHA);
                animX.setDuration(MOVE_DURATION);
                animY.setDuration(MOVE_DURATION);
                animAlpha.setDuration(MOVE_DURATION);

                set.play(animAlpha).with(animX).with(animY);

                // Both end and cancel clear the guard; otherwise the view could never be switched
                // again.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        switchingViewSet.remove(switchView);
                        switchingView = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        switchingViewSet.remove(switchView);
                        switchingView = null;
                    }
                });
                set.start();

                return true;
            }
        });

    }

    /**
     * Moves a child only when the child at oldPosition is the selected view; the callback is told
     * of the move in either case.
     */
    @Override
    public void swapLayout(int oldPosition, int newPosition) {
        clearAnimation();
        View swappedChild = getChildAt(oldPosition);
        if (selectedView == swappedChild) {
            removeView(selectedView);
            addView(selectedView, newPosition);
        }
        if (listener != null) {
            listener.onSwitching(oldPosition, newPosition);
        }
    }

    /**
     * Returns true when an edge scroll was posted. Nothing happens unless the parent is a
     * ScrollView.
     */
    private boolean handleMobileCellScroll() {
        if (!(getParent() instanceof ScrollView)) {
            return false;
        }

        final ScrollView scrollView = (ScrollView) getParent();
        int scrollY = scrollView.getScrollY();
        int totalHeight = computeVerticalScrollRange();
        final int mobileUpY = lastEventY - halfHoverHeight;
        final int mobileDownY = lastEventY + halfHoverHeight;
        // True when the band's bottom reaches the layout's vertical scroll range, or when the list
        // is scrolled to the top and the band's top is at or above 0.
        boolean isReachedEndOfParent = (totalHeight <= mobileDownY)
                || (scrollY == 0 && mobileUpY <= 0);

        // Scrolling stops at an end only if no swap animation is running.
        boolean notScrollable = (switchingViewSet.isEmpty() && isReachedEndOfParent);

        if (notScrollable) {
            return false;
        }

        // mobileUpY minus scrollY is the band's top relative to the viewport; below 0 it is past
        // the top edge, so the list scrolls up one step after 200 ms.
        if (mobileUpY - scrollY < 0) {
            lastEventY -= smoothScrollAmountAtEdge;
            scrollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollBy(0, -smoothScrollAmountAtEdge);
                }
            }, MOVE_DURATION);
            return true;
        }

        // Bottom edge test against the screen height: screenHeight 1920, statusBarHeight 50,
        // scrollY 1000 and mobileDownY 2900 give 2900 − 1000 + 50 = 1950 > 1920, so the list
        // scrolls down.
        if (mobileDownY - scrollY + statusBarHeight > screenHeight) {
            lastEventY += smoothScrollAmountAtEdge;
            scrollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollBy(0, smoothScrollAmountAtEdge);
                }
            }, MOVE_DURATION);

            return true;
        }

        // The band is inside the viewport, so any pending edge scrolls are cancelled.
        scrollHandler.removeCallbacksAndMessages(null);
        return false;
    }

    /**
     * Must be called with the parent ScrollView's scroll changes. While an edge scroll is running,
     * the scroll offset change is used as the motion delta so items can swap under a still finger,
     * and each scroll may post the next one, repeating the edge scroll.
     */
    public void onScrollViewChanged(final int l, final int t, int oldl, int oldt) {
        if (isMobileScrolling) {
            if (selectedView == null) {
                return;
            }

            int deltaY = t - oldt;
            handleCellSwitch(deltaY);
            isMobileScrolling = handleMobileCellScroll();
        }
    }

    public void setOnSwitchLayoutCallback(OnSwitchLayoutCallback l) {
        listener = l;
    }

    /**
     * Receives swap notifications during a drag and the final index when it ends.
     */
    public interface OnSwitchLayoutCallback {
        void onSwitchStart();

        void onSwitchEnded(int position);

        void onSwitching(int from, int to);
    }

}
