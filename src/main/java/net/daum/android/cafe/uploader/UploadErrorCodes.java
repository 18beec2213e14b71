/*
 * Maps numeric upload failure codes to the string resources shown to the user; several codes share
 * the generic failure message.
 */
package net.daum.android.cafe.uploader;

import net.daum.android.cafe.R;


public enum UploadErrorCodes {
    UPLOAD_FAIL(4000, R.string.Common_message_upload_fail),
    UPLOAD_FAIL_UPLOAD_ITEM_IS_NOT_EXIST(5001, R.string.Common_message_upload_image_invalid),
    // The video was uploaded but its information (thumbnails) could not be read back.
    UPLOAD_FAIL_UPLOADED_META_INFO_NOT_FOUND(5002, R.string.Common_message_upload_fail),
    UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL(5003, R.string.Common_message_upload_image_invalid),
    UPLOAD_FAIL_UPLOAD_ITEM_IS_URL_PATTERN(5004, R.string.Common_message_upload_fail),
    UPLOAD_FAIL_IMAGE_IS_ILLEGAL(5005, R.string.Common_message_upload_illegal_image);

    private final int code;
    private final int messageRes;

    UploadErrorCodes(final int code, final int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear search over all constants by code. Any code not listed falls back to UPLOAD_FAIL's
     * message, so 5003 gives the invalid-image text while 1234 gives the generic failure text.
     */
    public static int getMessage(int code) {
        for (UploadErrorCodes uec : values()) {
            if (uec.code == code) {
                return uec.messageRes;
            }
        }
        return UPLOAD_FAIL.messageRes;
    }
}
