/*
 * Checks that BadgedTextBuilder joins texts and a badge into a spanned string and a matching
 * accessibility description. Empty texts are skipped, and each text after the first gets a
 * separator image before it. A shown new badge adds an image plus a description string, and a
 * hidden one adds neither.
 */
package unnamed

import android.text.style.ImageSpan
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgedTextBuilderTest {
    @Test
    fun textsAreSeparatedAndBadgedWithTheirDescriptions() {
        val context = RuntimeEnvironment.getApplication()
        val (text, description) = BadgedTextBuilder(context)
            .addText("Board")
            .addText("")
            .addText("3 min", contentDescription = "three minutes")
            .addNewBadge(true)
            .buildWithContentDescription()

        // An empty text adds nothing; the second text gets a separator image before it.
        assertEquals("Board i\u00A03 min i", text.toString())
        // Images sit at 6, the separator after "Board ", and at 14, the badge after "3 min ".
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        assertEquals(listOf(6, 14), spans.map { text.getSpanStart(it) }.sorted())
        // Description parts are joined with commas, and a text's contentDescription replaces its
        // shown text.
        assertEquals(
            "Board,three minutes," + context.getString(R.string.acc_latest_post),
            description,
        )
    }

    @Test
    fun aHiddenBadgeAddsNoDescription() {
        val context = RuntimeEnvironment.getApplication()
        val (text, description) = BadgedTextBuilder(context)
            .addText("Board")
            .addNewBadge(false)
            .buildWithContentDescription()

        assertEquals("Board", text.toString())
        assertEquals("Board", description)
    }
}
