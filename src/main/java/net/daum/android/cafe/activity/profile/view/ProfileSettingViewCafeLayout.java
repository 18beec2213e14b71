package net.daum.android.cafe.activity.profile.view;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

/**
 * The profile setting screen's frame: its navigation bar (the PROFILE_SETTING template), whose
 * close button leaves the screen.
 */
public class ProfileSettingViewCafeLayout {
    CafeLayout cafeLayout;
    ProfileSettingActivity activity;

    void doAfterViews() {
        cafeLayout.setNavigationBar(NavigationBarTemplate.PROFILE_SETTING);
        cafeLayout.setOnClickNavigationBarMenuListener((buttonType, targetView) -> {
            if (buttonType == NavigationButtonType.BACK) {
                activity.finish();
            }
        });
    }
}
