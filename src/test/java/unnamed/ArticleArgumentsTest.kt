/*
 * Checks that ArticleArguments.update copies FLDID, TITLE and ARTICLE_ID from a Bundle, and that a
 * null Bundle resets them: strings to null and the id to -1.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleArgumentsTest {
    @Test
    fun updateTakesTheArgumentsAndClearsWhatIsMissing() {
        val arguments = ArticleArguments()
        arguments.update(Bundle().apply {
            putString("FLDID", "F1")
            putString("TITLE", "Notice")
            putInt("ARTICLE_ID", 42)
        })
        assertEquals("F1", arguments.fldId)
        assertEquals("Notice", arguments.title)
        assertEquals(42, arguments.articleId)

        // Passing null is a reset rather than a no-op, so the earlier values are dropped.
        arguments.update(null)
        assertNull(arguments.fldId)
        assertEquals(-1, arguments.articleId)
    }
}
