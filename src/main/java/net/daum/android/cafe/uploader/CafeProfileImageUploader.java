/*
 * Preset `Uploader` for join-profile images, which fetch their upload URL with `type=join` for the
 * given group.
 */
package net.daum.android.cafe.uploader;

import android.content.Context;

public class CafeProfileImageUploader extends Uploader {
    public CafeProfileImageUploader(Context context, String grpCode) {
        super(context, UploadContentType.JOIN_PROFILE, grpCode);
    }
}
