/*
 * Inflates or wraps item_comment_blocked and finds its highlight view, reply icon, title and
 * unblock button by id. Code that fills the row can then reach them as fields.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/item_comment_blocked: the row that stands for a comment of a blocked member,
 * with its unblock button.
 */
public final class BlockedCommentItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View vHighlight;
    public final ImageView ivReply;
    public final TextView tvTitle;
    public final TextView btnUnblock;

    private BlockedCommentItemBinding(FrameLayout rootView, View vHighlight, ImageView ivReply, TextView tvTitle, TextView btnUnblock) {
        this.rootView = rootView;
        this.vHighlight = vHighlight;
        this.ivReply = ivReply;
        this.tvTitle = tvTitle;
        this.btnUnblock = btnUnblock;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument inflate exists, so a row is always inflated with a parent and gets
     * that parent's layout params.
     */
    public static BlockedCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_blocked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockedCommentItemBinding bind(View rootView) {
        // Any view missing from the layout comes back null from findViewById and goes into its
        // field as null.
        return new BlockedCommentItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.v_highlight),
                rootView.findViewById(R.id.iv_reply), rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.btn_unblock));
    }
}
