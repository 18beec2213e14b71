/*
 * Wraps the root of the compact comment row. The binding collects no child views, only that root.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/item_comment_compact: the "read up to here" marker row of the comments
 * list.
 */
public final class CompactCommentItemBinding implements ViewBinding {
    private final View rootView;

    private CompactCommentItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CompactCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params, but the inflater never attaches the view itself. The
        // addView below does that, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompactCommentItemBinding bind(View rootView) {
        return new CompactCommentItemBinding(rootView);
    }
}
