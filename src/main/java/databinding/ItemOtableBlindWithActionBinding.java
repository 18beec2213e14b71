/*
 * Holds the views of item_otable_blind_with_action (a reply image and two text views under a
 * linear root) once bind has found each of them. Both inflate overloads lead to bind, so every
 * path checks the same three ids before a binding exists.
 */
package databinding;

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
 * View binding of item_otable_blind_with_action: a hidden comment's reason with its action.
 */
public final class ItemOtableBlindWithActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivReply;
    public final TextView tvBlindForReason;
    public final TextView tvBlindAction;

    private ItemOtableBlindWithActionBinding(LinearLayout rootView, ImageView ivReply, TextView tvBlindForReason, TextView tvBlindAction) {
        this.rootView = rootView;
        this.ivReply = ivReply;
        this.tvBlindForReason = tvBlindForReason;
        this.tvBlindAction = tvBlindAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOtableBlindWithActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtableBlindWithActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it is done below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_otable_blind_with_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static <T extends View> T require(View rootView, int id) {
        // The type comes from the witness at each call, so a view of another class under a listed
        // id throws ClassCastException in bind rather than being stored.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableBlindWithActionBinding bind(View rootView) {
        // Arguments are evaluated left to right: the root cast first, then iv_reply,
        // tv_blind_for_reason and tv_blind_action. If both text views are absent, the exception
        // names tv_blind_for_reason and tv_blind_action is never searched.
        return new ItemOtableBlindWithActionBinding((LinearLayout) rootView,
                ItemOtableBlindWithActionBinding.<ImageView>require(rootView, R.id.iv_reply),
                ItemOtableBlindWithActionBinding.<TextView>require(rootView, R.id.tv_blind_for_reason),
                ItemOtableBlindWithActionBinding.<TextView>require(rootView, R.id.tv_blind_action));
    }
}
