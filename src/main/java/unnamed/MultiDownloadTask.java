package unnamed;

import net.daum.android.cafe.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;

import java.util.List;

import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.push.DownloadState;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.util.ToastUtil;

/**
 * Download callback of a "download all" batch: one notification for the whole batch showing
 * "done/total" and the overall percent, and a progress dialog whose cancel (back key) cancels the
 * batch through the callback.
 */
public final class MultiDownloadTask implements DownloadProgressCallback {
    public final Context context;
    public final int totalCount;
    public final Function0 cancelCallback;
    public final MultiDownloadInfo multiDownloadInfo = new MultiDownloadInfo();
    public final ProgressDialog progressDialog;
    public int lastProgress;

    public MultiDownloadTask(Context context, List<String> urls, Function0 cancelCallback) {
        this.context = context;
        this.totalCount = urls.size();
        this.cancelCallback = cancelCallback;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(countMessage(0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> this.cancelCallback.invoke());
        this.progressDialog = dialog;
    }

    /** "done/total" as plain text (the resource colours the total with a font tag). */
    private String countMessage(int completedCount) {
        String html = context.getString(R.string.ImageViewerActivity_multi_download_progress_message, completedCount, totalCount);
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    @Override
    public void onStartProgress() {
        this.lastProgress = 0;
        multiDownloadInfo.setProgressPercent(0);
        multiDownloadInfo.setMessage(countMessage(0));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        NotificationController.INSTANCE.show(multiDownloadInfo, DownloadState.Queued);
    }

    /**
     * progress is the batch's overall percent, completedCount the files done so far; the
     * notification is updated every 3 percent and at 100.
     */
    @Override
    public void onProgress(int progress, int completedCount) {
        String message = countMessage(completedCount);
        progressDialog.setMessage(message);
        if (progress - this.lastProgress < 3 && progress != 100) {
            return;
        }
        this.lastProgress = progress;
        multiDownloadInfo.setProgressPercent(progress);
        multiDownloadInfo.setMessage(message);
        NotificationController.INSTANCE.show(multiDownloadInfo, DownloadState.Progress);
    }

    @Override
    public void onSuccess() {
        onFinish();
        ToastUtil.showToast(context, R.string.ImageViewerActivity_download_completed);
        NotificationController.INSTANCE.show(multiDownloadInfo, DownloadState.Success);
    }

    @Override
    public void onFailure() {
        onFinish();
        NotificationController.INSTANCE.show(multiDownloadInfo, DownloadState.Failure);
    }

    private void onFinish() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The batch is reported as a whole, so a single file's info is not kept. */
    @Override
    public void updateDownloadInfoBeforeQueue(DownloadInfo downloadInfo) {
    }
}
