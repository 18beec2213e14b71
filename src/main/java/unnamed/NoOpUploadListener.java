package unnamed;

/** An {@link UploadListener} which does nothing in response to upload events. */
public final class NoOpUploadListener implements UploadListener {
    /**
     * Every callback ignores its argument, whatever status or progress arrives.
     */
    @Override
    public void onError(int statusCode) {}

    @Override
    public void onProgressUpdate(int progress) {}

    @Override
    public void onSuccess(UploadFileMetadata uploadMetadata) {}
}
