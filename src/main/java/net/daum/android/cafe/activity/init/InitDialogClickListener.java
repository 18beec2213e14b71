/*
 * One dialog click listener class serves two InitActivity dialogs, chosen by kind. The click is
 * forwarded along with the dialog and the button index.
 */
package net.daum.android.cafe.activity.init;

import android.content.DialogInterface;

public final class InitDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final InitActivity initActivity;

    public InitDialogClickListener(InitActivity initActivity, int kind) {
        this.kind = kind;
        this.initActivity = initActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 opens the notice; every other value, not only 1, falls through to the market
        // action.
        switch (this.kind) {
            case 0:
                InitActivity$initViewModel$1.onOpenNoticeClick(this.initActivity, dialogInterface, which);
                return;
            default:
                InitActivity$initViewModel$1.onOpenMarketClick(this.initActivity, dialogInterface, which);
                return;
        }
    }
}
