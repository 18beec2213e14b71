/*
 * Binds a ProfileSettingResetView to its Activity. Construction keeps the Context and takes it as
 * the ProfileSettingResetActivity when it is one. afterSetContentView_ finds the name field, the
 * count text and the layout, attaches a watcher to the name field and then runs doAfterViews. Once
 * the watcher is in place, the setText in onUpdateData also triggers afterNameChanged.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ProfileSettingResetView_
    extends ProfileSettingResetView
{

    private Context context_;

    private ProfileSettingResetView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Nothing is bound and doAfterViews is skipped when the Context is not an Activity.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        name = ((EditText) findViewById(R.id.activity_profile_setting_reset_edit_name));
        nameCount = ((TextView) findViewById(R.id.activity_profile_setting_reset_text_name_count));
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            // Same id as name, fetched again as a TextView only to attach the watcher. If it is
            // missing, edits no longer refresh the count.
            TextView view = ((TextView) findViewById(R.id.activity_profile_setting_reset_edit_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                // Runs after each change, typed or set in code.
                public void afterTextChanged(Editable arg0) {
                    ProfileSettingResetView_.this.afterNameChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }


                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                });
            }
    // Last, since it needs cafeLayout and name bound above.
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
            if (context_ instanceof ProfileSettingResetActivity) {
                activity = ((ProfileSettingResetActivity) context_);
            }
    }

    public static ProfileSettingResetView_ getInstance_(Context context) {
        return new ProfileSettingResetView_(context);
    }

}
