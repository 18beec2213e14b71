/*
 * Renders one follower row with a profile image or placeholder, a name, a role and a delete icon.
 * The icon is visible only when the displayed profile is the viewer's own. bind stores the row
 * position as the view's tag. The delete tap, wired by FollowerItemView_, reads that tag and
 * reports an item click on the parent list with the icon as the clicked view, so the list's
 * item-click handler decides what deletion does. The context must be a ProfileActivity.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class FollowerItemView extends LinearLayout implements ItemViewBinder<FollowingUser> {

    ImageView image;
    TextView name;
    TextView rolename;
    ImageView delete;

    public FollowerItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<FollowingUser> adapter, FollowingUser item, int position) {
        // The tag must hold an Integer position before any delete tap, because onDeleteClicked
        // unboxes it.
        setTag(position);
        setImage(item);
        setName(item);
        setRolename(item);
        setDelete(item);
    }

    private void setImage(FollowingUser item) {
        // Visibility is reset on every bind because the row view may be reused.
        image.setVisibility(View.VISIBLE);

        if (CafeStringUtil.isNotEmpty(item.getProfileimage())) {
            ImageLoadController.displayProfileImage(item.getProfileimage(), image, ProfileImageType.SMALL_STILL);
        } else {
            // Without an image URL the placeholder is set explicitly, so a reused row does not
            // keep the previous follower's picture.
            image.setImageResource(R.drawable.profile_38x38);
        }
    }

    private void setName(FollowingUser item) {
        name.setText(Html.fromHtml(item.getName()));
    }

    private void setRolename(FollowingUser item) {
        String roleName = "";
        // A null role leaves the text empty. Otherwise the markup is decoded to plain text.
        if (item.getRolename() != null) {
            roleName = Html.fromHtml(item.getRolename()).toString();
        }

        rolename.setText(roleName);
    }

    private void setDelete(FollowingUser item) {
        // Decided per bind from the activity's profile model, not cached in the row.
        if (((ProfileActivity) getContext()).getViewModel().getProfileModel().isMyProfile()) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
    }

    // Forwards the delete tap to the parent list as an item click at this row
    void onDeleteClicked() {
        // The position is passed as both position and id to the parent's item click.
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), delete, position, position);
    }

    public static ItemViewBuilder<FollowerItemView> getBuilder() {
        return new ItemViewBuilder<FollowerItemView>() {
            @Override
            public FollowerItemView build(Context context) {
                return FollowerItemView_.build(context);
            }
        };
    }

}
