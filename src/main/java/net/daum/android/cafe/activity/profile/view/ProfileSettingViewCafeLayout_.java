/*
 * Binds a ProfileSettingViewCafeLayout to its Activity. Construction keeps the Context and takes
 * it as the ProfileSettingActivity when it is one. afterSetContentView_ then finds the shared
 * cafe_layout view and runs doAfterViews with it in place.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ProfileSettingViewCafeLayout_
    extends ProfileSettingViewCafeLayout
{

    private Context context_;

    private ProfileSettingViewCafeLayout_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a non-Activity Context nothing is bound and doAfterViews is skipped.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
    doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            // activity is assigned only for this Activity type.
            if (context_ instanceof ProfileSettingActivity) {
                activity = ((ProfileSettingActivity) context_);
            }
    }

    public static ProfileSettingViewCafeLayout_ getInstance_(Context context) {
        return new ProfileSettingViewCafeLayout_(context);
    }

}
