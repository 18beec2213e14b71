/*
 * Preset `Uploader` for cafe images in a given group; it is the only type that sends `auto_orient`
 * set to true.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

public class CafeImageUploader extends Uploader {
    public CafeImageUploader(Context context, String grpCode) {
        super(context, UploadContentType.CAFE_IMAGE, grpCode);
    }

}
