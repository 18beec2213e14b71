/*
 * Backs the profile reset screen. onUpdateData fills the name field and records the name loaded
 * from the profile. OK passes both that loaded name and the typed one to resetProfile, and BACK
 * closes the Activity. Each edit caps the text and refreshes the count shown beside it.
 */
package net.daum.android.cafe.activity.profile.view;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public class ProfileSettingResetView {
    EditText name;
    TextView nameCount;
    ProfileSettingResetActivity activity;
    CafeLayout cafeLayout;
    /** The nickname the profile had when loaded; the reset must choose another one. */
    String loadedName = "";

    void afterNameChanged() {
        // The cap is applied before counting, so the count matches the text that remains.
        CafeStringUtil.limitEditTextByByteLength(name, 34);
        setNameCount();
    }

    private void setNameCount() {
        int nameLength = CafeStringUtil.lengthBaseKorean(name.getEditableText().toString());
        nameCount.setText(Integer.toString(nameLength));
    }

    void doAfterViews() {
        cafeLayout.setNavigationBar(NavigationBarTemplate.PROFILE_SETTING_RESET);
        cafeLayout.setOnClickNavigationBarMenuListener((buttonType, targetView) -> {
            if (buttonType == NavigationButtonType.BACK) {
                activity.finish();
            } else if (buttonType == NavigationButtonType.OK) {
                // Both values are read at click time. Before onUpdateData has run, loadedName
                // still holds its initial value.
                activity.resetProfile(loadedName, name.getEditableText().toString());
            }
        });
    }

    public void onUpdateData(ProfileModel model) {
        String userName = Html.fromHtml(model.getProfile().getMember().getName()).toString();
        // Keeps the decoded text, which is the same string the field starts with.
        loadedName = userName;
        name.setText(userName);
        // Puts the cursor after the last character.
        name.setSelection(userName.length());
        setNameCount();
    }
}
