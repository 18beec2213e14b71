package unnamed;

/**
 * Routes download clicks to the presenter's downloader.
 */
public final class DownloadButtonListener implements DownloadClickListener {
    public final DownloadPresenter presenter;

    public DownloadButtonListener(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override // unnamed.DownloadClickListener
    public void onClickDownloadAll() {
        this.presenter.downloader.downloadAll();
    }

    @Override // unnamed.DownloadClickListener
    public void onClickDownloadSingle() {
        // The button is marked in progress before the download starts, so the state shows even if
        // download returns at once.
        DownloadPresenter._access$setDownloadButtonInProgress(this.presenter);
        this.presenter.downloader.download();
    }
}
