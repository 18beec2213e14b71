/*
 * Single callback that reports upload progress as an integer percent.
 */
package net.daum.android.cafe.uploader;

public interface UploadProgressListener {
    public void onProgressUpdate(int percent);
}
