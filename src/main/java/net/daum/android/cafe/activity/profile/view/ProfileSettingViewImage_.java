/*
 * Binds a ProfileSettingViewImage to its Activity. Construction keeps the Context as the
 * ProfileSettingActivity when it is one and then calls doAfterInject. afterSetContentView_ finds
 * the image, makes the layout around it open the photo dialog on click, and then runs doAfterViews
 * to clear the dialog flag.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingViewImage_
    extends ProfileSettingViewImage
{

    private Context context_;

    private ProfileSettingViewImage_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A non-Activity Context binds nothing and skips doAfterViews.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        image = ((ImageView) findViewById(R.id.activity_profile_setting_image));
            // The whole image row is clickable, not only the picture, and it goes through the same
            // flag check in onEditImageClicked.
            View view = findViewById(R.id.activity_profile_setting_layout_image);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    ProfileSettingViewImage_.this.onEditImageClicked();
                }
                });
            }
    doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            if (context_ instanceof ProfileSettingActivity) {
                activity = ((ProfileSettingActivity) context_);
            }
    // Runs at the end of construction, after activity has been assigned.
    doAfterInject();
    }

    public static ProfileSettingViewImage_ getInstance_(Context context) {
        return new ProfileSettingViewImage_(context);
    }

}
