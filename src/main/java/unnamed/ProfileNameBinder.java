/*
 * Binds the name row of the profile settings screen. After the content view is set, it finds the
 * name TextView and attaches a click listener to the name layout. It then renders names as HTML
 * into that view.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Html;
import android.widget.TextView;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileNameBinder {
    public final ProfileSettingActivity activity;
    public TextView nameTextView;

    public ProfileNameBinder(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public static ProfileNameBinder getInstance_(ProfileSettingActivity activity) {
        return new ProfileNameBinder(activity);
    }

    public void afterSetContentView() {
        this.nameTextView = (TextView) this.activity.findViewById(R.id.activity_profile_setting_text_name);
        this.activity.findViewById(R.id.activity_profile_setting_layout_name).setOnClickListener(new ProfileNameClickListener(this));
    }

    /**
     * Must run after afterSetContentView, since nameTextView stays null until then.
     */
    public void onUpdateData(String name) {
        this.nameTextView.setText(Html.fromHtml(name));
    }
}
