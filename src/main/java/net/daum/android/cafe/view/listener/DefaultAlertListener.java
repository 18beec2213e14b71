package net.daum.android.cafe.view.listener;

import android.content.DialogInterface;

/**
 * Alert button and cancel listener: by default both dismiss the dialog; screens override either to
 * go on after the alert.
 */
public class DefaultAlertListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
