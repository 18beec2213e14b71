/*
 * Delayed task that prepares the uploader, logs a verbose message and then starts the upload, so
 * prepare always runs before the upload controller starts.
 */
package unnamed;

public final class DelayedUploadRunnable extends DelayedRunnable {
    public final Uploader uploader;

    public DelayedUploadRunnable(Uploader uploader, AppDependencies appDependencies) {
        super(appDependencies);
        this.uploader = uploader;
    }

    @Override
    public final void runDelayed() {
        Uploader uploader = this.uploader;
        uploader.prepare();
        uploader.appServices.getSignals().verbose().log("Starting upload from DelayedRunnable");
        uploader.uploadController.startUpload();
    }
}
