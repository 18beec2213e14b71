/*
 * Relays any click on a dialog to the handler's onDialogClick(), ignoring which dialog and which
 * button raised it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

    public final DialogActionHandler2 handler;

    public DialogClickListener5(DialogActionHandler2 handler) {
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.onDialogClick();
    }
}
