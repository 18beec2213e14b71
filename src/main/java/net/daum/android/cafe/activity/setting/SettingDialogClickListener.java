/*
 * Dialog click listener that passes the dialog and the pressed button index straight to
 * SettingFragment$observeViewModel$3.b.
 */
package net.daum.android.cafe.activity.setting;

import android.content.DialogInterface;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingFragment$observeViewModel$3.b(dialog, which);
    }
}
