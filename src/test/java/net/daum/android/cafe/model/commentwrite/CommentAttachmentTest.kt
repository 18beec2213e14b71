/*
 * Checks that emoticon, cafe image and image attachments treat an empty or whitespace-only URL as
 * invalid and a non-blank one as valid.
 */
package net.daum.android.cafe.model.commentwrite

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentAttachmentTest {
    @Test
    fun onlyANonBlankUrlIsValid() {
        assertTrue(CommentAttachment.Emoticon("https://emoticon.example/1.png").isValidUrl)
        assertFalse(CommentAttachment.CafeImage("   ").isValidUrl)
        assertFalse(CommentAttachment.Image("", "a.png", 10L, "image/png").isValidUrl)
    }
}
