/*
 * Callbacks an uploader delivers: progress as a percent, a result on success, or an integer error
 * code on failure.
 */
package net.daum.android.cafe.uploader;

public interface UploadListener {
    public void onProgressUpdate(int percent);
    public void onSuccess(UploadResult result);
    public void onError(int errorCode);
}
