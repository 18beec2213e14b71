/*
 * Handles a click by showing the host's cafe list dialog, or, when no dialog exists yet, by asking
 * the host's listener to fetch the list.
 */
package unnamed;

import android.view.View;

public final class CafeListClickListener implements View.OnClickListener {
    public final CafeListDialogHost fragment;

    public CafeListClickListener(CafeListDialogHost cafeListDialogHost) {
        this.fragment = cafeListDialogHost;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int flags = CafeListDialogHost.sharedFlags;
        if (this.fragment.cafeListDialog == null) {
            this.fragment.cafeListListener.onRequestGetCafeList();
            return;
        }
        // A dialog already on screen is left alone, so repeated clicks don't show it twice.
        if (this.fragment.cafeListDialog.isShowing()) {
            return;
        }
        this.fragment.cafeListDialog.show();
    }
}
