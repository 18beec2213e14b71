package com.kakao.adfit.device;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Walks the views drawn above a target view (the later siblings of the view and of each of its
 * ancestors, in child order) that overlap the given bounds, in window coordinates, and tells the
 * visitor what they cover.
 */
public final class ViewTreeTraverser {

    /** Decides which views hide the target and is told the parts of the bounds they cover. */
    public interface ViewVisitor {
        /** True when the view hides nothing (hidden, transparent, or a plain view without drawables). */
        boolean visitView(View view);

        /** True when the group itself hides nothing, so its children are looked at one by one. */
        boolean visitViewGroup(ViewGroup viewGroup);

        /** A part of the bounds (window coordinates) that a view drawn above the target covers. */
        void onCovered(Rect coveredRect);
    }

    private ViewTreeTraverser() {
    }

    public static void traverse(View target, Rect bounds, ViewVisitor visitor) {
        View child = target;
        ViewParent parent = target.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(child);
            for (int i = index + 1; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i), bounds, visitor);
            }
            child = group;
            parent = group.getParent();
        }
    }

    private static void visit(View view, Rect bounds, ViewVisitor visitor) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() <= 0.0f) {
            return;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !Rect.intersects(rect, bounds)) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (visitor.visitViewGroup(group)) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    visit(group.getChildAt(i), bounds, visitor);
                }
                return;
            }
        } else if (visitor.visitView(view)) {
            return;
        }
        if (rect.intersect(bounds)) {
            visitor.onCovered(rect);
        }
    }
}
