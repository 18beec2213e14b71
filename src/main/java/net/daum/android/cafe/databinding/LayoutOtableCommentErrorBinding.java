/*
 * Binds the error overlay of a post's comment list. inflate creates it from
 * layout_otable_comment_error, and bind finds the back button, icon and message. A binding is
 * returned only when all three exist.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of layout_otable_comment_error, the message shown over a table post's comment list
 * (no comments yet, comment input closed): a back button, an icon and the message.
 */
public final class LayoutOtableCommentErrorBinding implements ViewBinding {
    /**
     * Public, so it can also be read directly; it is the same view getRoot returns.
     */
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final ImageView ivIcon;
    public final TextView tvMessage;

    private LayoutOtableCommentErrorBinding(LinearLayout rootView, ImageView btnBack, ImageView ivIcon, TextView tvMessage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOtableCommentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOtableCommentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so attaching follows the caller's flag below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_otable_comment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOtableCommentErrorBinding bind(View rootView) {
        // id tracks the lookup in progress. If iv_icon is missing, the nested checks stop with id
        // still set to R.id.iv_icon, and that name goes into the exception.
        int id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_message;
                TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException even
                    // though all three views were found.
                    return new LayoutOtableCommentErrorBinding((LinearLayout) rootView, btnBack, ivIcon, tvMessage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
