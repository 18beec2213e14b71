package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the app's dialogs whose button only closes the dialog; which tells the
 * dialog it was made for, and every one of them just dismisses.
 */
public final class CancelButtonAction implements DialogInterface.OnClickListener {
    public final int which;

    public CancelButtonAction(int which) {
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
