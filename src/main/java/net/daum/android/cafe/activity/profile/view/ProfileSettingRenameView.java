/*
 * Backs the rename screen. onUpdateData fills the name field from the profile, and each edit caps
 * the text and refreshes the count shown beside it. The navigation bar either closes the Activity
 * or sends the typed name to updateName. The view fields must be bound before any method here
 * runs.
 */
package net.daum.android.cafe.activity.profile.view;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingRenameActivity;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public class ProfileSettingRenameView {
    EditText name;
    TextView nameCount;
    TextView rename;
    TextView cannotuse;
    CafeLayout cafeLayout;
    ProfileSettingRenameActivity activity;

    void afterNameChanged() {
        // The cap is applied first, so the count below reflects the text that is left after it.
        CafeStringUtil.limitEditTextByByteLength(name, 34);
        setNameCount();
    }

    private void setNameCount() {
        int nameLength = CafeStringUtil.lengthBaseKorean(name.getEditableText().toString());
        nameCount.setText(Integer.toString(nameLength));
    }

    void doAfterViews() {
        cafeLayout.setNavigationBar(NavigationBarTemplate.PROFILE_SETTING_RENAME);
        // The field is read when OK is pressed, so updateName gets whatever is typed at that
        // moment, not the loaded name.
        cafeLayout.setOnClickNavigationBarMenuListener((buttonType, targetView) -> {
            if (buttonType == NavigationButtonType.BACK) {
                activity.finish();
            } else if (buttonType == NavigationButtonType.OK) {
                activity.updateName(name.getEditableText().toString());
            }
        });

    }

    public void onUpdateData(ProfileModel model) {
        // fromHtml turns markup and entities in the stored name into plain text before it is put
        // up for editing.
        String userName = Html.fromHtml(model.getProfile().getMember().getName()).toString();
        name.setText(userName);
        // Places the cursor after the last character so typing continues at the end.
        name.setSelection(userName.length());
        setNameCount();
        rename.setText(R.string.ProfileSettingRenameView_please_rename);
        cannotuse.setText(R.string.ProfileSettingRenameView_cannot_use);
    }
}
