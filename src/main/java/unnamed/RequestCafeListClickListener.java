/*
 * Click handler for the cafe selector. With no dialog yet it asks the listener to fetch the cafe
 * list; otherwise it shows the existing dialog if it is hidden.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class RequestCafeListClickListener implements View.OnClickListener {
    public final CafeSelectorView owner;

    public RequestCafeListClickListener(CafeSelectorView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CafeSelectorView selector = this.owner;
        Dialog dialog = selector.dialog;
        int i = CafeSelectorView.stableFlags;
        // If the dialog is already showing, the click does nothing, so repeated clicks never show
        // it twice.
        if (dialog == null) {
            selector.listener.onRequestGetCafeList();
        } else if (!dialog.isShowing()) {
            selector.dialog.show();
        }
    }
}
