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

/**
 * Reset screen: edits a name and passes it to resetProfile on the finish button.
 */
public class ProfileSettingResetView {
    EditText name;
    TextView nameCount;
    ProfileSettingResetActivity activity;
    CafeLayout cafeLayout;

    void afterNameChanged() {
        // Limit is 34 bytes, matching the rename screen.
        CafeStringUtil.limitEditTextByByteLength(name, 34);
        setNameCount();
    }

    private void setNameCount() {
        int nameLength = CafeStringUtil.lengthBaseKorean(name.getEditableText().toString());
        nameCount.setText(Integer.toString(nameLength));
    }

    /**
     * Only close and finish are handled; other buttons do nothing.
     */
    void doAfterViews() {
        cafeLayout.setOnClickNavigationBarButtonListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int id = v.getId();
                        switch (id){
                            case R.id.navigation_button_close:
                                activity.finish();
                                break;
                            case R.id.navigation_button_finish:
                                activity.resetProfile(name.getEditableText().toString());
                                break;
                        }
                    }
                });
    }

    public void onUpdateData(ProfileModel model) {
        // Decodes HTML entities in the stored name before showing it for editing.
        String userName = Html.fromHtml(model.getProfile().getMember().getName()).toString();
        name.setText(userName);
        // Cursor goes to the end of the loaded name.
        name.setSelection(userName.length());
        setNameCount();
    }
}
