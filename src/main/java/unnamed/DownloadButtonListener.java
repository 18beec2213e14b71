/*
 * Routes download-button clicks to the controller's activity; a single-image download first puts
 * the button into its in-progress state.
 */
package unnamed;

public final class DownloadButtonListener implements DownloadClickListener {
    public final ImageViewerNavigationController presenter;

    public DownloadButtonListener(ImageViewerNavigationController downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override // unnamed.DownloadClickListener
    public void onClickDownloadAll() {
        this.presenter.activity.downloadAll();
    }

    @Override // unnamed.DownloadClickListener
    public void onClickDownloadSingle() {
        // This static accessor runs before activity.download(), so the button state changes first.
        ImageViewerNavigationController._access$setDownloadButtonInProgress(this.presenter);
        this.presenter.activity.download();
    }
}
