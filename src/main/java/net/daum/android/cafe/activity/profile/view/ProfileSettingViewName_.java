/*
 * Binds a ProfileSettingViewName to its Activity. Construction keeps the Context as the
 * ProfileSettingActivity when it is one. afterSetContentView_ finds the name text and makes the
 * layout around it call nameClicked. No further setup method runs after binding.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingViewName_
    extends ProfileSettingViewName
{

    private Context context_;

    private ProfileSettingViewName_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A non-Activity Context leaves the name unbound and the row without a click handler.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        name = ((TextView) findViewById(R.id.activity_profile_setting_text_name));
            View view = findViewById(R.id.activity_profile_setting_layout_name);
            // Without the row layout, the name is still shown but clicking it does nothing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    ProfileSettingViewName_.this.nameClicked();
                }
                });
            }
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            // nameClicked reads grpcode and userid from this activity, and it is assigned only for
            // this Activity type.
            if (context_ instanceof ProfileSettingActivity) {
                activity = ((ProfileSettingActivity) context_);
            }
    }

    public static ProfileSettingViewName_ getInstance_(Context context) {
        return new ProfileSettingViewName_(context);
    }

}
