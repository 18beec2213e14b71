/*
 * Puts together the profile settings screen from its section views. init_ creates every section
 * with the same context when the object is constructed. afterSetContentView_ then binds each
 * section's views, once the activity's content view exists. The info-open section is the plain
 * kind and is created from activity instead of the context. Each of the other sections is created
 * through its generated factory.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingView_ extends ProfileSettingView {
    private Context context_;

    private ProfileSettingView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The section fields are cast to their generated types to reach afterSetContentView_. These
     * casts hold because init_ stored exactly those subclasses. Nothing is bound when the context
     * is not an Activity.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((ProfileSettingViewFavoriteFriend_) profileSettingViewFavoriteFriend).afterSetContentView_();
        ((ProfileSettingViewProfileReset_) profileSettingViewProfileReset).afterSetContentView_();
        // The visibility rows' view is the plain (not generated) kind: it binds itself.
        profileSettingViewInfoOpen.afterSetContentView();
        ((ProfileSettingViewImage_) profileSettingViewImage).afterSetContentView_();
        ((ProfileSettingViewRcv_) profileSettingViewRcv).afterSetContentView_();
        ((ProfileSettingViewCafeLayout_) profileSettingViewCafeLayout).afterSetContentView_();
        ((ProfileSettingViewName_) profileSettingViewName).afterSetContentView_();
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_t = (Activity) context_;
        }
        if ((context_ instanceof ProfileSettingActivity)) {
            activity = ((ProfileSettingActivity) context_);
        }
        // Each section gets the same context, so each one sets its own activity field in the same
        // way as here.
        profileSettingViewFavoriteFriend = ProfileSettingViewFavoriteFriend_.getInstance_(context_);
        profileSettingViewProfileReset = ProfileSettingViewProfileReset_.getInstance_(context_);
        // This uses activity, which stays null when the context is not a ProfileSettingActivity.
        profileSettingViewInfoOpen = ProfileSettingViewInfoOpen.getInstance(activity);
        profileSettingViewImage = ProfileSettingViewImage_.getInstance_(context_);
        profileSettingViewRcv = ProfileSettingViewRcv_.getInstance_(context_);
        profileSettingViewCafeLayout = ProfileSettingViewCafeLayout_.getInstance_(context_);
        profileSettingViewName = ProfileSettingViewName_.getInstance_(context_);
    }

    /**
     * The constructor is private, so all construction goes through this factory.
     */
    public static ProfileSettingView_ getInstance_(Context context) {
        return new ProfileSettingView_(context);
    }
}
