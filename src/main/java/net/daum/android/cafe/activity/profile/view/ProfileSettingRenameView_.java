/*
 * Binds a ProfileSettingRenameView to its Activity. Construction keeps the Context and takes it as
 * the ProfileSettingRenameActivity when it is one. afterSetContentView_ then finds the five views,
 * hooks a text watcher to the name field and runs doAfterViews. Because the watcher is attached
 * here, any later setText on the field, including the one in onUpdateData, also triggers
 * afterNameChanged.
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
import net.daum.android.cafe.activity.profile.ProfileSettingRenameActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ProfileSettingRenameView_
    extends ProfileSettingRenameView
{

    private Context context_;

    private ProfileSettingRenameView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Without an Activity there are no views to look up, so nothing is bound and doAfterViews
        // is skipped too.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        rename = ((TextView) findViewById(R.id.activity_profile_setting_rename_text_please_rename));
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        cannotuse = ((TextView) findViewById(R.id.activity_profile_setting_rename_cannot_use));
        nameCount = ((TextView) findViewById(R.id.activity_profile_setting_rename_text_name_count));
        name = ((EditText) findViewById(R.id.activity_profile_setting_rename_edit_name));
            // Same id as name, looked up again as a TextView only to attach the watcher. A null
            // result leaves the field with no watcher, and the count then only changes through
            // onUpdateData.
            TextView view = ((TextView) findViewById(R.id.activity_profile_setting_rename_edit_name));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                // Called after every change to the text, whether typed or set in code.
                public void afterTextChanged(Editable arg0) {
                    ProfileSettingRenameView_.this.afterNameChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }


                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                });
            }
    // Must come last, because it uses cafeLayout and name bound above.
    doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
            // activity is assigned only when the Context is this Activity type.
            if (context_ instanceof ProfileSettingRenameActivity) {
                activity = ((ProfileSettingRenameActivity) context_);
            }
    }

    public static ProfileSettingRenameView_ getInstance_(Context context) {
        return new ProfileSettingRenameView_(context);
    }

}
