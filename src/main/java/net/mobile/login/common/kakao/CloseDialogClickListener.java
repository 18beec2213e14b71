package net.mobile.login.common.kakao;

import android.app.Dialog;
import android.view.View;

/** The close button of the Kakao login chooser: closes the dialog. */
public final class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
