/*
 * Dismisses the dialog when any of its buttons is clicked and also when it is cancelled, so one
 * instance can serve as both listeners.
 */
package net.daum.android.cafe.view.listener;

import android.content.DialogInterface;

public class OnCancelClickListener
        implements
            android.content.DialogInterface.OnClickListener,
            android.content.DialogInterface.OnCancelListener {

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

}
