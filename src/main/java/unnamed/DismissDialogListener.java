/*
 * Dismisses the dialog both when it is canceled and when any button is clicked, whatever button
 * index arrives.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
