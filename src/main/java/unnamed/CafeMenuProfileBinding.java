/*
 * Binds the cafe_menu_profile layout to typed fields. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up seven child views by id in declaration order, throws on
 * the first absent one, and casts the root to RelativeLayout. The profile group and the join group
 * are bound together, so the layout must contain both sets of views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of the cafe side menu's member header (cafe_menu_profile): the member's profile
 * with its edit button, or for a guest the join button.
 */
public final class CafeMenuProfileBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Found by R.id.profile_layout, the same id that CafeMenuBinding binds to a CafeMenuProfile.
     * Each lookup is scoped to the view handed to bind, so each binding resolves the id within its
     * own tree.
     */
    public final View profileLayout;
    /**
     * The generic lookup casts to the declared type. If a different widget class sits under this
     * id or the two text ids, the assignment fails with ClassCastException.
     */
    public final ImageView profileImage;
    public final TextView userNameText;
    public final TextView roleNameText;
    public final View editButton;
    public final View joinLayout;
    public final View joinButton;

    public CafeMenuProfileBinding(RelativeLayout rootView, View profileLayout, ImageView profileImage, TextView userNameText, TextView roleNameText, View editButton, View joinLayout, View joinButton) {
        this.rootView = rootView;
        this.profileLayout = profileLayout;
        this.profileImage = profileImage;
        this.userNameText = userNameText;
        this.roleNameText = roleNameText;
        this.editButton = editButton;
        this.joinLayout = joinLayout;
        this.joinButton = joinButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CafeMenuProfileBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflater drops the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent the inflated root is added to parent, which must then be non-null.
     */
    public static CafeMenuProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; the addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.cafe_menu_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required; a missing one throws with its resource name.
     */
    public static CafeMenuProfileBinding bind(View view) {
        // Reusing id lets each throw name the id that just failed, and the lookups stop at the
        // first missing view.
        int id;
        id = R.id.profile_layout;
        View profileLayout = ViewBindings.findChildViewById(view, id);
        if (profileLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.profile_image;
        ImageView profileImage = ViewBindings.findChildViewById(view, id);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.user_name_text;
        TextView userNameText = ViewBindings.findChildViewById(view, id);
        if (userNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.role_name_text;
        TextView roleNameText = ViewBindings.findChildViewById(view, id);
        if (roleNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.edit_button;
        View editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.join_layout;
        View joinLayout = ViewBindings.findChildViewById(view, id);
        if (joinLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.join_button;
        View joinButton = ViewBindings.findChildViewById(view, id);
        if (joinButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root cast runs only after all seven children are found.
        return new CafeMenuProfileBinding((RelativeLayout) view, profileLayout, profileImage, userNameText, roleNameText, editButton, joinLayout, joinButton);
    }
}
