/*
 * Forwards a dialog's cancel to the handler passed in by calling its handleCancel; which dialog
 * was cancelled is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
    public final DialogActionHandler2 host;

    public CancelListener2(DialogActionHandler2 dialogActionHandler) {
        this.host = dialogActionHandler;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.handleCancel();
    }
}
