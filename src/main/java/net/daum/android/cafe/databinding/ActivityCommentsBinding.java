/*
 * Wraps the inflated activity_comments layout, whose root is a FrameLayout, and returns it through
 * getRoot. This binding holds no child views.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/activity_comments, the comments screen's content root.
 */
public final class ActivityCommentsBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityCommentsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterward, so bind always gets the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommentsBinding bind(View rootView) {
        // The cast is unchecked: a root that is not a FrameLayout throws ClassCastException.
        return new ActivityCommentsBinding((FrameLayout) rootView);
    }
}
