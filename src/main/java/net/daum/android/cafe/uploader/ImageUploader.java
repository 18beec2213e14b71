/*
 * An Uploader for images: each upload item records its file path as the image path, and each
 * request asks for a default_size of "4096x0".
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

import net.daum.android.cafe.activity.write.constants.WriteContentType;
import net.daum.mf.uploader.UploadData;
import net.daum.mf.uploader.UploadItem;

public class ImageUploader extends Uploader {

    public ImageUploader(Context context) {
        super(context, WriteContentType.IMAGE);
    }

    @Override
    protected UploadData createUploadData(UploadItem uploadItem) {
        UploadData uploadData = super.createUploadData(uploadItem);

        uploadData.setRequestParameter("default_size", "4096x0");
        return uploadData;
    }

    @Override
    protected UploadItem getUploadItem(String filePath) {
        UploadItem uploadItem = super.getUploadItem(filePath);
        uploadItem.setImagePath(filePath);
        return uploadItem;
    }

    @Override
    protected String getUploadUrl(String url) {
        // Both replacements are literal and apply to every occurrence. Example:
        // ".../attach/x/info/y" becomes ".../image/x/image/y".
        url = url.replace("/attach/", "/image/");
        return url.replace("/info/", "/image/");
    }
}
