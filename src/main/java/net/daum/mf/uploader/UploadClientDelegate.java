/*
 * Callbacks an upload reports through: progress as an int for the current file, a received result
 * key, success with or without an extra string, an int error code, and a notice that the data was
 * sent.
 */
package net.daum.mf.uploader;

public interface UploadClientDelegate {
    public static class UploadProgress {
        int currentFileProgress;

        public int getCurrentFileProgress() {
            return currentFileProgress;
        }

        public void setCurrentFileProgress(int currentFileProgress) {
            this.currentFileProgress = currentFileProgress;
        }
    }

    public void onProgressChanged(UploadProgress progress);

    public void onResultKeyReceived(String url);

    public void onSuccessUpload(String resultKey);

    public void onSuccessUpload(String resultKey, String originalStr);


    public void onErrorUpload(int errorCode);

    public void onSuccessSendData();
}
