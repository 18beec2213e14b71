/*
 * Wraps one inflated photo item of the comment writer's strip and exposes the root frame, the
 * photo view and its remove button as fields. Both inflate overloads go through bind, which looks
 * each image view up once.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/comment_attach_image_item: one photo of the comment writer's photo strip
 * and its remove button.
 */
public final class CommentAttachImageItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivImage;
    public final ImageView ivRemove;

    private CommentAttachImageItemBinding(FrameLayout rootView, ImageView ivImage, ImageView ivRemove) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not resolved against any parent,
     * and the view comes back unattached.
     */
    public static CommentAttachImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentAttachImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_attach_image_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null or addView
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentAttachImageItemBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a FrameLayout. Neither lookup is
        // null-checked, so a missing id leaves that field null.
        return new CommentAttachImageItemBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.iv_image), rootView.findViewById(R.id.iv_remove));
    }
}
