package unnamed;

/**
 * Progress of one download batch that CafeDownloadManager reports (queued, started, per-file
 * progress, success or failure).
 */
public interface DownloadProgressCallback {
    /**
     * The batch was queued; nothing needs to happen by default.
     */
    default void onAddedQueue() {
    }

    void onFailure();

    void onProgress(int progress, int total);

    void onStartProgress();

    void onSuccess();

    void updateDownloadInfoBeforeQueue(DownloadInfo downloadInfo);
}
