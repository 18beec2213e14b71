/*
 * Writes a 20,000-byte temporary file through createMultipartBody. It then checks the part's
 * form-data header, the number of bytes written and the progress values reported.
 */
package unnamed

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class MultipartBodiesTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theFileGoesUpAsTheFilePartReportingItsProgressUpToAHundred() {
        // Every byte is 7; only the size of the file matters.
        val image = folder.newFile("photo.jpg").apply { writeBytes(ByteArray(20_000) { 7 }) }
        val progress = mutableListOf<Int>()

        val part = createMultipartBody(image) { progress += it }
        assertTrue(part.headers!!["Content-Disposition"]!!.contains("name=\"file\"; filename=\"photo.jpg\""))

        val sent = Buffer()
        // Writing into an in-memory buffer drives the progress callback as an upload would.
        part.body.writeTo(sent)
        assertEquals(20_000L, sent.size)
        assertEquals(100, progress.last())
        // A list equal to its own sorted, distinct copy means progress only rises and never
        // repeats; the check above shows it ends at 100.
        assertEquals(progress.sorted().distinct(), progress)
    }
}
