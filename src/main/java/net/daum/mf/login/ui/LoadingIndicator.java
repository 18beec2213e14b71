package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The one progress dialog that the login screens and tasks show while a login request runs;
 * starting a new one closes the previous.
 */
public final class LoadingIndicator {

    private static final LoadingIndicator instance = new LoadingIndicator();

    public static LoadingIndicator getInstance() {
        return instance;
    }

    private ProgressDialog dialog;

    private LoadingIndicator() {
    }

    public synchronized void startLoadingIndicator(Context context, String title, String message,
                                                   boolean cancelable,
                                                   DialogInterface.OnCancelListener onCancelListener) {
        stopLoadingIndicator();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancelListener);
        dialog.show();
    }

    public synchronized void stopLoadingIndicator() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window of the dialog is gone already
            }
            dialog = null;
        }
    }
}
