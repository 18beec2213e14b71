/*
 * Drives the navigation bar of a profile screen. Back and refresh button taps go to the activity,
 * and the title is set from the cafe name in the model.
 */
package net.daum.android.cafe.activity.profile.view;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ProfileViewCafeLayout {

	CafeLayout cafeLayout;

	ProfileActivity activity;

	/**
	 * cafeLayout must already be bound, which happens in the generated subclass before this is
	 * called.
	 */
	void doAfterViews() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int id = v.getId();
				// Only the back and refresh ids do anything. Taps on other navigation buttons are
				// ignored.
				if (id == R.id.navigation_button_back) {
					activity.onBackPressed();
				} else if (id == R.id.navigation_button_refresh) {
					activity.loadProfile();
				}
			}
		});
	}

	public void update(final ProfileModel model) {
		// A null model or an empty cafe name falls back to a fixed title from the string
		// resources.
		if (model == null || CafeStringUtil.isEmpty(model.getCafeInfo().getName())) {
			cafeLayout.setNavigationBarTitle(activity.getResources().getString(R.string.ProfileSettingProfileResetView_profile));
		} else {
			cafeLayout.setNavigationBarTitle(model.getCafeInfo().getName());
		}
	}
}
