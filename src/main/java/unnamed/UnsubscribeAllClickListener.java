/*
 * On click, tells the dialog's listener, if one is set, that unsubscribing from all boards was
 * chosen, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class UnsubscribeAllClickListener implements View.OnClickListener {
    public final UnsubscribeAllDialog dialog;

    public UnsubscribeAllClickListener(UnsubscribeAllDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnsubscribeAllDialog.Companion companion = UnsubscribeAllDialog.Companion;
        UnsubscribeAllDialog dialog = this.dialog;
        UnsubscribeAllListener listener = dialog.listener;
        if (listener != null) {
            ((BoardUnsubscriber) listener).onClickUnsubscribeFromAllBoard();
        }
        // Runs even with a null listener, so the dialog closes unless the cast above throws.
        dialog.dismiss();
    }
}
