/*
 * Shared contract for all uploaders: set a listener, start an upload from a local path, or cancel.
 */
package net.daum.android.cafe.uploader;

public interface UploaderInterface {
    public void setUploadListener(UploadListener listener);
    public void cancel();
    public void uploadFile(String path);
}
