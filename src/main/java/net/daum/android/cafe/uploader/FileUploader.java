/*
 * Preset `Uploader` for general attachments, which are sent with type `file` and without
 * `auto_orient`. Its error log uses the same fields as the base: code, path and file size.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.FileUtils;

public class FileUploader extends Uploader {
    public FileUploader(Context context, String grpCode) {
        super(context, UploadContentType.ATTACH_FILE, grpCode);
    }

    @Override
    protected void sendUploadErrorLog(int errorCode, String path) {
        AppStateSender.sendUploadError("Comment=" + errorCode + "|path=" + path + "|size=" + FileUtils.getFileSize(path));
    }
}
