/*
 * Computes what fraction of a view's area is visible on screen. computeViewableRatio rejects views
 * below the minimum size or with any invisible or fully transparent ancestor. It then clips the
 * view's global visible rectangle to an optional sub-rectangle and to the screen, walks the view
 * tree with a VisibilityFilter, and divides the filter's area by the view's or sub-rectangle's
 * area.
 */
package com.kakao.adfit.device;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewVisibility {
    public static float getViewableRatio(View view, Rect rect) {
        return computeViewableRatio(view, rect, 1, 1, 0.0f);
    }

    public static float getViewableRatioMin(View view, float coverThreshold) {
        return computeViewableRatio(view, null, 1, 1, coverThreshold);
    }

    private static final float computeViewableRatio(View targetView, Rect rect, int minVisibleWidth, int minVisibleHeight, float coverThreshold) {
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        if (width >= minVisibleWidth && height >= minVisibleHeight) {
            View view = targetView;
            // Climbs the ancestors; any one that is not VISIBLE or has alpha 0 ends the loop, and
            // the method returns 0.
            while (view.getVisibility() == View.VISIBLE && !(view.getAlpha() <= 0.0f)) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    // Reached at the top of the hierarchy, once the parent is no longer a View.
                    Rect visibleRect = new Rect();
                    if (!targetView.getGlobalVisibleRect(visibleRect, null)) {
                        return 0.0f;
                    }
                    if (rect != null) {
                        if (rect.isEmpty()) {
                            return 0.0f;
                        }
                        width = rect.width();
                        height = rect.height();
                        // rect is in the view's own coordinates. For example, visible
                        // (100,200,400,500) with rect (50,50,150,150) becomes (150,250,250,350),
                        // and the divisor becomes 100 x 100.
                        visibleRect.left += rect.left;
                        visibleRect.top += rect.top;
                        visibleRect.right = Math.min(visibleRect.left + width, visibleRect.right);
                        visibleRect.bottom = Math.min(visibleRect.top + height, visibleRect.bottom);
                        if (visibleRect.isEmpty()) {
                            return 0.0f;
                        }
                    }
                    if (targetView.getDisplay() == null) {
                        return 0.0f;
                    }
                    Point screenSize = ScreenMetrics.getScreenSize(targetView.getContext());
                    int[] rootLocation = new int[2];
                    targetView.getRootView().getLocationOnScreen(rootLocation);
                    // Negating the root's screen position expresses the screen bounds in the same
                    // coordinates as visibleRect. For example, a root at (0,63) on a 1080x2400
                    // screen gives (0,-63,1080,2337).
                    int left = -rootLocation[0];
                    int top = -rootLocation[1];
                    if (!visibleRect.intersect(left, top, screenSize.x + left, screenSize.y + top)) {
                        return 0.0f;
                    }
                    // A positive coverThreshold selects the threshold counter; zero or less counts raw area.
                    VisibilityFilter visibilityFilter = coverThreshold <= 0.0f ? new RectAreaCounter(visibleRect) : new ThresholdAreaCounter(visibleRect, coverThreshold);
                    try {
                        ViewTreeTraverser.traverse(targetView, visibleRect, visibilityFilter);
                    } catch (Throwable th) {
                        // A failed traversal is only logged; whatever area the filter then reports
                        // is still used.
                        AdFitLogger.warn("Failed to get viewable ratio: " + th, th);
                    }
                    // width and height are at least 1 here, or come from a non-empty rect, so the
                    // divisor is not zero.
                    return (float) visibilityFilter.getArea() / (width * height);
                }
            }
        }
        return 0.0f;
    }

    public static abstract class VisibilityFilter implements ViewTreeTraverser.ViewVisitor {
        public abstract int getArea();

        private static final boolean hasNoVisibleDrawable(View view) {
            if (isDrawableVisible(view.getBackground())) {
                return false;
            }
            return !isDrawableVisible(getForegroundDrawable(view));
        }

        private static final boolean isDrawableVisible(Drawable drawable) {
            // A drawable counts as visible only when present and with alpha above 0.
            return (drawable == null || drawable.getAlpha() <= 0) ? false : true;
        }

        public static Drawable getForegroundDrawable(View view) {
            return view.getForeground();
        }

        @Override // com.kakao.adfit.device.ViewTreeTraverser.ViewVisitor
        public boolean visitView(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return true;
            }
            if (view.getAlpha() <= 0.0f) {
                return true;
            }
            // Only an exact View instance, not a subclass, can pass this last test, and only when
            // it has no visible background or foreground.
            return view.getClass() == View.class && hasNoVisibleDrawable(view);
        }

        @Override // com.kakao.adfit.device.ViewTreeTraverser.ViewVisitor
        public boolean visitViewGroup(ViewGroup viewGroup) {
            return hasNoVisibleDrawable(viewGroup);
        }
    }
}
