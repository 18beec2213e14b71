/*
 * Maps picker error codes to message string resources by scanning every entry for a matching code.
 */
package net.daum.android.cafe.activity.photo

import net.daum.android.cafe.R

enum class PickerError(val code: Int, val messageRes: Int) {
    PICKER_CANCEL(0, 0),
    PICKER_ATTACH_ERROR(10000, R.string.ResizePhotoException_attach_fail),
    PICKER_ATTACH_NOT_EXIST(10001, R.string.Common_message_upload_image_invalid),
    PICKER_UPLOAD_ERROR(10002, 0);

    companion object {
        fun getMessage(code: Int): Int {
            for (entry: PickerError in PickerError.values()) {
                if (entry.code == code) {
                    return entry.messageRes
                }
            }
            // Unknown codes fall back here; for example, code 42 matches nothing and returns
            // PICKER_ATTACH_ERROR's message.
            return PICKER_ATTACH_ERROR.messageRes
        }
    }
}
