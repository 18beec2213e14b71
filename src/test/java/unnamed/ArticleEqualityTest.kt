/*
 * Checks when two articles count as the same. The board id and the data id must match, and the
 * cafe must match on at least one of grpid and grpcode. Articles are built from JSON with Gson so
 * that only these fields are set.
 */
package unnamed

import com.google.gson.Gson
import net.daum.android.cafe.model.Article
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleEqualityTest {

    private fun article(grpid: String, grpcode: String, fldid: String, dataid: Int) = Gson().fromJson(
        "{\"cafeInfo\":{\"grpid\":\"$grpid\",\"grpcode\":\"$grpcode\"},\"fldid\":\"$fldid\",\"dataid\":$dataid}",
        Article::class.java,
    )

    @Test
    fun theSameArticleIsFoundByItsBoardNumberAndEitherCafeKey() {
        val article = article("1", "cafe", "board", 7)
        assertTrue(ArticleEquality.equals(article, article("1", "cafe", "board", 7)))
        // A list item may carry only one of the cafe's two keys.
        assertTrue(ArticleEquality.equals(article, article("1", "other", "board", 7)))
        assertTrue(ArticleEquality.equals(article, article("2", "cafe", "board", 7)))

        // Neither cafe key matches, so the articles differ even with the same board and number.
        assertFalse(ArticleEquality.equals(article, article("2", "other", "board", 7)))
        assertFalse(ArticleEquality.equals(article, article("1", "cafe", "board", 8)))
        assertFalse(ArticleEquality.equals(article, article("1", "cafe", "board2", 7)))
        // A null second article compares unequal.
        assertFalse(ArticleEquality.equals(article, null))
    }
}
