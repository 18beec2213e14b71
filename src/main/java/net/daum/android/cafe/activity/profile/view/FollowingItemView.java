/*
 * Binds one row of the following list to a FollowingUser: avatar, name and role name rendered from
 * HTML, and a favorite button that is shown only on the viewer's own profile. The row keeps its
 * position as the view tag, so its two click handlers can replay the click on the parent list.
 * FollowingView then tells the two apart by the clicked view's id.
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
import net.daum.android.cafe.widget.FavoriteButton;

public class FollowingItemView extends LinearLayout implements ItemViewBinder<FollowingUser> {

	// 	@formatter:off
	ImageView image;
	TextView name;
	TextView rolename;
	FavoriteButton favorite;
	// 	@formatter:on

	public FollowingItemView(Context context) {
		super(context);
	}

	@Override
	public void bind(ArrayAdapter<FollowingUser> adapter, FollowingUser item, int position) {
		// The tag holds the position that the click handlers read back. It is set on every bind,
		// so a reused row reports its current position.
		setTag(position);
		setImage(item);
		setName(item);
		setRolename(item);
		setFavorite(item);
	}

	private void setImage(FollowingUser item) {
		image.setVisibility(View.VISIBLE);

		if (CafeStringUtil.isNotEmpty(item.getProfileimage())) {
			ImageLoadController.displayProfileImage(item.getProfileimage(), image, ProfileImageType.SMALL_STILL);
		} else {
			image.setImageResource(R.drawable.profile_38x38);
		}

	}

	private void setName(FollowingUser item) {
		name.setText(Html.fromHtml(item.getName()));
	}

	private void setRolename(FollowingUser item) {
		// With a null rolename the text is cleared, so a recycled row never shows the
		// previous user's role name.
		if (item.getRolename() != null) {
			rolename.setText(Html.fromHtml(item.getRolename()));
		} else {
			rolename.setText("");
		}
	}

	private void setFavorite(FollowingUser item) {
		// The context must be a ProfileActivity, or this cast throws.
		if (((ProfileActivity) getContext()).getViewModel().getProfileModel().isMyProfile()) {
			favorite.setState(item.getFavoriteState());
			favorite.setVisibility(View.VISIBLE);
		} else {
			favorite.setVisibility(View.GONE);
		}
	}

	void onFavoriteClicked() {
		int position = (Integer) getTag();
		// Passing the favorite button as the clicked view lets the list's item click listener
		// route the click to the favorite toggle. The position is also passed as the id.
		ViewUtils.performItemClick(getParent(), favorite, position, position);
	}

	void onLayoutClicked(View layout) {
		int position = (Integer) getTag();
		// Because the clicked view here is not the favorite button, FollowingView opens the user's
		// profile.
		ViewUtils.performItemClick(getParent(), layout, position, position);
	}

	public static ItemViewBuilder<FollowingItemView> getBuilder() {
		return new ItemViewBuilder<FollowingItemView>() {
			@Override
			public FollowingItemView build(Context context) {
				return FollowingItemView_.build(context);
			}
		};
	}


}
