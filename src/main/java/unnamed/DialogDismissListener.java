/*
 * Click listener that dismisses the dialog its host reports, fetched at click time rather than at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final DialogHost host;

    public DialogDismissListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = host.getDialog();
        // If the host reports no dialog, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
