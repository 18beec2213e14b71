/*
 * Attach-file uploader that reports a failed upload to the app-state sender with the error code,
 * the file path and the file's current size.
 */
package unnamed;

import net.daum.android.cafe.util.FileUtils;
import android.content.Context;

import net.daum.android.cafe.uploader.UploadContentType;
import net.daum.android.cafe.util.AppStateSender;

public class AttachFileUploadCallback extends FileUploader {
    public AttachFileUploadCallback(Context context, String targetId) {
        super(UploadContentType.ATTACH_FILE, targetId);
    }

    @Override
    public final void sendErrorLog(int i, String path) {
        // The message has the form code|path=...|size=..., so code 3 for /a.jpg of 1024 bytes
        // gives 3|path=/a.jpg|size=1024.
        AppStateSender.sendUploadError(new StringBuilder().append(i).append("|path=").append(path).append("|size=").append(FileUtils.getFileSize(path)).toString());
    }
}
