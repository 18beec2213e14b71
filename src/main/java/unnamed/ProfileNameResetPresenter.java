/*
 * Drives the name field of a ProfileSettingResetActivity's reset screen. afterSetContentView must
 * run after the activity's layout is set, because it looks up the views by id and attaches a
 * ByteCountWatcher and the navigation listener. onUpdateData uses those views, so it must come
 * afterwards; it fills the field from the profile model and shows the name's counted length.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ProfileNameResetPresenter {

    public final ProfileSettingResetActivity activity;
    /**
     * Starts empty and holds the HTML-decoded member name once onUpdateData has run.
     */
    public String name = "";
    public final ProfileResetClickListener navigationListener;
    /**
     * Null until afterSetContentView, so onUpdateData before that throws NullPointerException.
     */
    public EditText nameEdit;
    public TextView lengthCountView;

    public ProfileNameResetPresenter(ProfileSettingResetActivity profileSettingResetActivity) {
        this.activity = profileSettingResetActivity;
        // Created with a back-reference to this presenter and attached to the CafeLayout in
        // afterSetContentView.
        this.navigationListener = new ProfileResetClickListener(this);
    }

    public static final ProfileNameResetPresenter getInstance(ProfileSettingResetActivity profileSettingResetActivity) {
        return new ProfileNameResetPresenter(profileSettingResetActivity);
    }

    public final void afterSetContentView() {
        ProfileSettingResetActivity profileSettingResetActivity = this.activity;
        this.nameEdit = (EditText) profileSettingResetActivity.findViewById(R.id.activity_profile_setting_reset_edit_name);
        this.lengthCountView = (TextView) profileSettingResetActivity.findViewById(R.id.activity_profile_setting_reset_text_name_count);
        CafeLayout cafeLayout = (CafeLayout) profileSettingResetActivity.findViewById(R.id.cafe_layout);
        this.nameEdit.addTextChangedListener(new ByteCountWatcher(this));
        cafeLayout.setOnClickNavigationBarMenuListener(this.navigationListener);
    }

    public final void onUpdateData(ProfileModel profileModel) {
        // Html.fromHtml decodes markup and entities, e.g. "&amp;" becomes "&", so the field shows
        // plain text.
        this.name = Html.fromHtml(profileModel.getProfile().getMember().getName()).toString();
        this.nameEdit.setText(this.name);
        // Places the cursor after the last character.
        this.nameEdit.setSelection(this.name.length());
        // The count comes from CafeTextUtils.lengthBaseKorean on the field's current text, not
        // from String.length, and is shown as a decimal string.
        int lengthBaseKorean = CafeTextUtils.lengthBaseKorean(this.nameEdit.getEditableText().toString());
        this.lengthCountView.setText(Integer.toString(lengthBaseKorean));
    }
}
