/*
 * Mirrors a download's lifecycle in a notification. updateDownloadInfoBeforeQueue has to run first
 * so that later callbacks have downloadInfo to show. After that, start, throttled progress, and
 * success or failure each post their state through NotificationController, and success also shows
 * a toast.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.push.DownloadState;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.util.ToastUtil;

public final class DownloadNotificationListener implements DownloadProgressCallback {
    public static final int $stable = 8;

    public final Context context;
    /**
     * Stays null until updateDownloadInfoBeforeQueue runs; callbacks fired before then pass null
     * to the notification.
     */
    public DownloadInfo downloadInfo;
    /**
     * The last progress value shown; onStartProgress resets it to 0.
     */
    public int lastProgress;

    public DownloadNotificationListener(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public void onAddedQueue() {
        DownloadProgressCallback.super.onAddedQueue();
    }

    @Override
    public void onFailure() {
        NotificationController.INSTANCE.show(this.downloadInfo, DownloadState.Failure);
    }

    @Override
    public void onProgress(int progress, int total) {
        // Only refresh the notification every few percent, and always at completion
        if (progress - this.lastProgress < 3 && progress != 100) {
            return;
        }
        // For example, after 10 is shown, 11 and 12 are skipped and 13 is shown; a value below
        // lastProgress also gives a gap under 3 and is skipped.
        this.lastProgress = progress;
        NotificationController.INSTANCE.show(this.downloadInfo, DownloadState.Progress);
    }

    @Override
    public void onStartProgress() {
        this.lastProgress = 0;
        NotificationController.INSTANCE.show(this.downloadInfo, DownloadState.Queued);
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(this.context, R.string.ImageViewerActivity_download_completed);
        NotificationController.INSTANCE.show(this.downloadInfo, DownloadState.Success);
    }

    @Override
    public void updateDownloadInfoBeforeQueue(DownloadInfo downloadInfo) {
        downloadInfo.getClass();
        this.downloadInfo = downloadInfo;
    }
}
