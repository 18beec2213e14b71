/*
 * Shows an upload error dialog on the article upload manager, titled with the message resource for
 * the error code. Kind 0 gives a dialog with only a close button, and any other kind adds a retry
 * button tied to the manager. Both paths dismiss the manager's current dialog first and store the
 * new one in its progressCallback field. Both do nothing when the context can't show dialogs.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.uploader.UploadErrorCodes;

public final class UploadErrorDialogRunnable implements Runnable {
    public final int errorCode;
    public final ArticleUploadManager host;
    public final int kind;

    public UploadErrorDialogRunnable(ArticleUploadManager host, int errorCode, int kind) {
        this.kind = kind;
        this.host = host;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int resId = UploadErrorCodes.getMessage(this.errorCode);
                ArticleUploadManager articleUploadManager = this.host;
                Context context = articleUploadManager.context;
                // When this check fails, the old dialog is neither dismissed nor replaced.
                if (ViewUtils.isEnableToShowDialog(context)) {
                    CafeDialog cafeAlertDialog = articleUploadManager.progressCallback;
                    // The previous dialog is dismissed before the field is overwritten, so it
                    // isn't left showing without a reference.
                    if (cafeAlertDialog != null) {
                        cafeAlertDialog.dismiss();
                    }
                    articleUploadManager.progressCallback = new CafeDialog.Builder(context)
                            .setTitle(resId)
                            .setPositiveButton(R.string.close, new ClickListenerFactory(13))
                            .setOnCancelListener(DialogInterface::dismiss)
                            .setCancelable(true)
                            .show();
                }
                return;
            }
            default:
                int resId = UploadErrorCodes.getMessage(this.errorCode);
                ArticleUploadManager articleUploadManager = this.host;
                Context context = articleUploadManager.context;
                if (ViewUtils.isEnableToShowDialog(context)) {
                    CafeDialog cafeAlertDialog = articleUploadManager.progressCallback;
                    if (cafeAlertDialog != null) {
                        cafeAlertDialog.dismiss();
                    }
                    articleUploadManager.progressCallback = new CafeDialog.Builder(context)
                            .setTitle(resId)
                            .setPositiveButton(R.string.Common_button_image_upload_fail_retry, new DialogClickListener4(articleUploadManager, 27))
                            .setNegativeButton(R.string.close, new ClickListenerFactory(12))
                            .setOnCancelListener(DialogInterface::dismiss)
                            .setCancelable(true)
                            .show();
                    return;
                }
                return;
        }
    }
}
