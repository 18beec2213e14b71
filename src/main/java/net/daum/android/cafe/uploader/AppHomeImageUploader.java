/*
 * Preset `Uploader` for app-home background images; it passes an empty group code because that
 * upload-URL request takes none.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

public class AppHomeImageUploader extends Uploader {
    public AppHomeImageUploader(Context context) {
        super(context, UploadContentType.APPHOME_BACKGROUND, "");
    }
}
