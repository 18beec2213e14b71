/*
 * Retries a HotplyBoardPresenter's load from a dialog: cancelling the dialog and clicking any of
 * its buttons both dismiss it and call the presenter's loadData.
 */
package unnamed;

import android.content.DialogInterface;

public final class RetryDialogListener extends DialogListenerAdapter {
    public final HotplyBoardPresenter owner;

    public RetryDialogListener(HotplyBoardPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.owner.loadData();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.loadData();
    }
}
