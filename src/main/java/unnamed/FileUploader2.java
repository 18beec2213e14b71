/*
 * Uploads a file by path, with a settable UploadListener and a cancel operation.
 */
package unnamed;

import net.daum.android.cafe.uploader.UploadListener;

public interface FileUploader2 {
    void cancel();

    void setUploadListener(UploadListener uploadListener);

    void uploadFile(String filePath);
}
