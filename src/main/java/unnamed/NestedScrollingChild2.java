/*
 * Nested-scrolling child contract that adds a type argument to the start, stop, pre-scroll, scroll
 * and parent-check calls, alongside the untyped versions it inherits.
 */
package unnamed;

public interface NestedScrollingChild2 extends NestedScrollingChildBase {
    /**
     * consumed and offsetInWindow are output arrays that the call fills in; the result tells
     * whether a parent consumed any part of the pre-scroll.
     */
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type);

    boolean hasNestedScrollingParent(int type);

    void stopNestedScroll(int type);

    boolean startNestedScroll(int axes, int type);

    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

    @Override
    boolean hasNestedScrollingParent();

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    void setNestedScrollingEnabled(boolean enabled);

    @Override
    boolean startNestedScroll(int axes);

    @Override
    void stopNestedScroll();
}
