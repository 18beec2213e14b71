/*
 * Forwards every click on a dialog, with the dialog and the pressed button index, to a static
 * dismissDialog handler.
 */
package net.daum.android.cafe.activity.cafe;

import android.content.DialogInterface;

public final class CafeDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CafeActivity$initViewModelObserve$5.dismissDialog(dialog, which);
    }
}
