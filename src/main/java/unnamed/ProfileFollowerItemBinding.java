/*
 * View binding for the profile follower row. inflate creates the layout, and bind looks up the
 * delete button, profile image, nickname and role name views. The root ConstraintLayout is stored
 * twice, as rootView and rootLayout. If a required child is missing, bind reports its resource
 * name and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileFollowerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnDelete;
    public final ImageView ivProfile;
    public final ConstraintLayout rootLayout;
    public final TextView tvNickname;
    public final TextView tvRolename;

    public ProfileFollowerItemBinding(ConstraintLayout rootView, ImageView btnDelete, ImageView ivProfile, ConstraintLayout rootLayout, TextView tvNickname, TextView tvRolename) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivProfile = ivProfile;
        this.rootLayout = rootLayout;
        this.tvNickname = tvNickname;
        this.tvRolename = tvRolename;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the view gets no parent-derived layout parameters.
     */
    public static ProfileFollowerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Lookups run in order and reuse btn_delete to hold the ID currently being searched, so on
     * failure it names the missing view. Example: if tv_nickname is absent, the message names
     * tv_nickname.
     */
    public static ProfileFollowerItemBinding bind(View view) {
        int btn_delete = R.id.btn_delete;
        ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(view, btn_delete);
        if (btnDelete != null) {
            btn_delete = R.id.iv_profile;
            ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(view, btn_delete);
            if (ivProfile != null) {
                // The passed view itself is the root and must be a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                btn_delete = R.id.tv_nickname;
                TextView tvNickname = (TextView) ViewBindings.findChildViewById(view, btn_delete);
                if (tvNickname != null) {
                    btn_delete = R.id.tv_rolename;
                    TextView tvRolename = (TextView) ViewBindings.findChildViewById(view, btn_delete);
                    if (tvRolename != null) {
                        return new ProfileFollowerItemBinding(rootLayout, btnDelete, ivProfile, rootLayout, tvNickname, tvRolename);
                    }
                }
            }
        }
        // Reported through Logger4 instead of thrown, so callers must handle a null binding.
        Logger4.reportError("Missing required view with ID: ".concat(view.getResources().getResourceName(btn_delete)));
        return null;
    }

    /**
     * Inflates detached so that bind runs on the bare view. The view is then added to viewGroup
     * only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ProfileFollowerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater derive the root's layout parameters even though it
        // does not attach.
        View view = layoutInflater.inflate(R.layout.item_profile_follower, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // If a child is missing, null is returned even when the view was already added to
        // viewGroup.
        return bind(view);
    }
}
