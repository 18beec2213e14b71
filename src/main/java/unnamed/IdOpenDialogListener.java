package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

/**
 * The id visibility chooser's pick: the chosen label's level code (openLevelMap) becomes the
 * member's idopenlvl, and the change is asked for through the screen's mediator, as the
 * receive settings do.
 */
public final class IdOpenDialogListener implements DialogInterface.OnClickListener {
    public final ProfileSettingViewInfoOpen owner;

    public IdOpenDialogListener(ProfileSettingViewInfoOpen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String level = (String) owner.openLevelMap.get(owner.idOpenItems[which]);
        if (level == null || owner.member == null) {
            return;
        }
        owner.member.setIdopenlvl(level);
        owner.activity.getMediator().onRequestChangeUserInfoOpen(owner.member);
    }
}
