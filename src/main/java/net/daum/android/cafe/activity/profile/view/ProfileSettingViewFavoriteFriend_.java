/*
 * Binds a ProfileSettingViewFavoriteFriend to its Activity. Construction keeps the Context as the
 * ProfileSettingActivity when it is one. afterSetContentView_ finds the checkbox and the info
 * text. No listener is attached and no setup method is called here; the checkbox listener arrives
 * with the first onUpdateData.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingViewFavoriteFriend_
    extends ProfileSettingViewFavoriteFriend
{

    private Context context_;

    private ProfileSettingViewFavoriteFriend_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A non-Activity Context leaves both views unbound.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        followyn = ((CheckBox) findViewById(R.id.activity_profile_setting_check_followyn));
        friendInfo = ((TextView) findViewById(R.id.activity_profile_setting_text_friend_info));
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            // activity is needed by the checkbox listener to reach the mediator, and it is
            // assigned only for this Activity type.
            if (context_ instanceof ProfileSettingActivity) {
                activity = ((ProfileSettingActivity) context_);
            }
    }

    public static ProfileSettingViewFavoriteFriend_ getInstance_(Context context) {
        return new ProfileSettingViewFavoriteFriend_(context);
    }

}
