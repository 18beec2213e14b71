package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

/**
 * The ldt visibility chooser's pick: the chosen label's level code (openLevelMap) becomes the
 * member's ldtopenlvl, and the change is asked for through the screen's mediator, as the
 * receive settings do.
 */
public final class LdtOpenDialogListener implements DialogInterface.OnClickListener {
    public final ProfileSettingViewInfoOpen owner;

    public LdtOpenDialogListener(ProfileSettingViewInfoOpen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String level = (String) owner.openLevelMap.get(owner.ldtOpenItems[which]);
        if (level == null || owner.member == null) {
            return;
        }
        owner.member.setLdtopenlvl(level);
        owner.activity.getMediator().onRequestChangeUserInfoOpen(owner.member);
    }
}
