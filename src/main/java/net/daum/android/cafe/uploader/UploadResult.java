/*
 * Describes a finished upload by its URL, file name and size in bytes.
 */
package net.daum.android.cafe.uploader;

public interface UploadResult {
    String url();
    String fileName();
    long fileSize();
}
