/*
 * Checks ContentDispositionHeader.parse on a header with both filename forms, and on malformed
 * headers, which give null or throw.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.InputMismatchException

@RunWith(RobolectricTestRunner::class)
class ContentDispositionHeaderTest {
    @Test
    fun readsThePlainAndTheDecodedExtendedFilename() {
        val header = ContentDispositionHeader.parse(
            "attachment; filename=\"photo.jpg\"; filename*=UTF-8''%EC%82%AC%EC%A7%84.jpg"
        )!!
        // filename keeps the quoted value without its quotes, while filenameExt holds filename*
        // after percent-decoding as UTF-8.
        assertEquals("photo.jpg", header.filename)
        assertEquals("사진.jpg", header.filenameExt)
    }

    @Test
    fun rejectsBadHeaders() {
        // An empty header gives null instead of throwing.
        assertNull(ContentDispositionHeader.parse(""))
        // A byte that RFC 5987 does not allow in filename* gives no header.
        assertNull(ContentDispositionHeader.parse("attachment; filename*=UTF-8''a b"))
        // A parameter name with no '=' is not turned into null; it raises InputMismatchException
        // instead.
        try {
            ContentDispositionHeader.parse("attachment; filename")
            throw AssertionError("a parameter without a value was accepted")
        } catch (expected: InputMismatchException) {
        }
    }
}
