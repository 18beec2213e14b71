/*
 * Dialog item handler for choosing an ID visibility option. It shows the chosen label in the text
 * view, looks up that label's level code and stores it on the member, sends the updated member
 * through the activity's mediator, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

public final class ProfileOpenSettingClickListener implements DialogInterface.OnClickListener {
    public final ProfileSettingViewInfoOpen viewInfo;

    public ProfileOpenSettingClickListener(ProfileSettingViewInfoOpen profileSettingViewInfoOpen) {
        this.viewInfo = profileSettingViewInfoOpen;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the clicked item's position and must be a valid index into idOpenItems.
        this.viewInfo.idOpenText.setText(this.viewInfo.idOpenItems[i]);
        // The label at the clicked position is the key into openLevelMap; the cast requires a
        // String value.
        this.viewInfo.member.setIdopenlvl((String) this.viewInfo.openLevelMap.get(this.viewInfo.idOpenItems[i]));
        this.viewInfo.activity.getMediator().onRequestChangeUserInfoOpen(this.viewInfo.member);
        dialogInterface.dismiss();
    }
}
