/*
 * UploadErrorCodes.getMessage maps an upload error code to a message string resource. Codes 5005
 * and 5003 get their own messages, and an unlisted code such as 1234 falls back to the generic
 * upload failure message.
 */
package net.daum.android.cafe.uploader;

import static org.junit.Assert.assertEquals;

import net.daum.android.cafe.R;

import org.junit.Test;

public class UploadErrorCodesTest {
    @Test
    public void serverCodesPickTheirMessageWithTheGenericFailureAsFallback() {
        assertEquals(R.string.Common_message_upload_illegal_image, UploadErrorCodes.getMessage(5005));
        assertEquals(R.string.Common_message_upload_image_invalid, UploadErrorCodes.getMessage(5003));
        assertEquals(R.string.Common_message_upload_fail, UploadErrorCodes.getMessage(1234));
    }
}
