package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.activity.setting.SettingActivity;

/**
 * Buttons of the "hotply boards at their maximum" dialog. Kind 0 (move to the list) opens the
 * hotply settings list, reusing one already in the task (CLEAR_TOP | SINGLE_TOP), and closes the
 * selection screen; kind 1 (cancel) only closes the dialog.
 */
public final class MaxCountDialogClickListener implements DialogInterface.OnClickListener {
    public final SelectHotplaceActivity activity;
    public final int kind;

    public MaxCountDialogClickListener(SelectHotplaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            SettingActivity.intent(activity).fragmentType(CafeFragmentType.HOTPLACE_NOTI_SETTING).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
            activity.finish();
        }
    }
}
