/*
 * Click listener wrapper that runs the wrapped listener and then asks the shared
 * SnackbarController to dismiss the given bar through its manager callback, passing 1.
 */
package unnamed;

import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final TransientBar snackbar;

    public DismissingClickListener(TransientBar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.clickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        this.clickListener.onClick(view);
        // Dismissal runs only after the wrapped listener returns; if that listener throws, the bar
        // is not dismissed.
        SnackbarController.getInstance().dismiss(this.snackbar.managerCallback, 1);
    }
}
