/*
 * View binding for a profile row with an image, a nickname text and an unblock text inside a
 * ConstraintLayout root. The inflate methods create the layout and pass it to bind, which looks up
 * each child by ID and builds the binding. If a child is missing, bind logs that ID and returns
 * null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemProfileBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnUnblock;
    public final ImageView ivProfile;
    public final ConstraintLayout rootLayout;
    public final TextView tvNickname;

    /**
     * Argument order is image, unblock text, nickname text, then the two layouts, which differs
     * from the field order; bind passes the same root for both layouts.
     */
    public ItemProfileBlockBinding(ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.btnUnblock = textView;
        this.ivProfile = imageView;
        this.rootLayout = constraintLayout2;
        this.tvNickname = textView2;
    }

    public static ItemProfileBlockBinding bind(View view) {
        // i always holds the ID being looked up, so the error below names the first child that was
        // missing; for example, if the unblock text exists but the image does not, it names
        // iv_profile.
        int i = R.id.btn_unblock;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.iv_profile;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root doubles as rootLayout, so the inflated root view must be a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.tv_nickname;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ItemProfileBlockBinding(imageView, textView, textView2, constraintLayout, constraintLayout);
                }
            }
        }
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemProfileBlockBinding inflate(LayoutInflater layoutInflater) {
        // Creates a detached view with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static ItemProfileBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so layout params come from viewGroup. viewGroup must
        // be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_profile_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
