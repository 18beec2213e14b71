/*
 * Contract for one upload: start it with data and a delegate, cancel it, and ask whether it is
 * running.
 */
package net.daum.mf.uploader;

public interface UploadClient {

    public void startUpload(UploadData uploadData, UploadClientDelegate uploadClientDelegate);

    public boolean cancelUpload();

    public boolean isRunning();

}
