/*
 * Checks PickerError.getMessage. Code 10001 gives the invalid-image message and 0 gives no
 * resource (0). An unrecognised code such as -5 gives the attach-failure message.
 */
package net.daum.android.cafe.activity.photo

import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Test

class PickerErrorTest {

    @Test
    fun aPickerCodeGivesItsMessageAndUnknownCodesTheAttachFailure() {
        assertEquals(R.string.Common_message_upload_image_invalid, PickerError.getMessage(10001))
        assertEquals(0, PickerError.getMessage(0))
        assertEquals(R.string.ResizePhotoException_attach_fail, PickerError.getMessage(-5))
    }
}
