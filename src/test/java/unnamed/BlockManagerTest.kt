/*
 * Checks how BlockManager keeps a map from user id to Block in step with article lists. init fills
 * the map from articles that carry blocks. moreThenUpdate, updateThenUpdate and removeThenUpdate
 * each change the map and then rewrite the blocks of the articles passed, so earlier pages follow
 * later data. Separately, applyBlocksToArticles leaves an article's existing block alone, and the
 * failure message depends on the API result code.
 */
package unnamed

import com.google.gson.Gson
import net.daum.android.cafe.R
import net.daum.android.cafe.exception.ExceptionType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.Block
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import net.daum.android.cafe.MainApplication

@RunWith(RobolectricTestRunner::class)
class BlockManagerTest {

    /**
     * Builds an article with only userid from JSON and then sets its block directly.
     */
    private fun article(userid: String, block: Block? = null) =
        Gson().fromJson("{\"userid\":\"$userid\"}", Article::class.java).also { it.block = block }

    @Test
    fun listBlocksFollowTheBlockMapAsPagesAndChangesArrive() {
        val blockA = Block("a1")
        val map = HashMap<String, Block>()
        val first = listOf(article("a", blockA), article("b"), article("a"))
        BlockManager.INSTANCE.init(map, first)
        // Only a enters the map; its later article without a block neither removes nor replaces
        // the entry.
        assertEquals(mapOf("a" to blockA), map)

        // A later page where a is no longer blocked and c is: the whole list follows.
        val page = listOf(article("a"), article("c", Block("c1")))
        // The new page shows a unblocked and c blocked, so a leaves the map and first[0] loses its
        // block although it sits on an earlier page.
        BlockManager.INSTANCE.moreThenUpdate(map, page, first + page)
        assertEquals(setOf("c"), map.keys)
        assertNull(first[0].block)
        assertEquals(Block("c1"), page[1].block)

        // Blocking b and unblocking c from the profile screen.
        val all = first + page
        // c appears in both the additions and the removals, and removal wins: c ends unblocked
        // while b gets b1.
        BlockManager.INSTANCE.updateThenUpdate(map, mapOf("b" to Block("b1"), "c" to Block("c2")), setOf("c"), all)
        assertEquals(Block("b1"), first[1].block)
        assertNull(page[1].block)

        // Removing the last entry empties the map and clears b's article.
        BlockManager.INSTANCE.removeThenUpdate(map, "b", all)
        assertNull(first[1].block)
        assertEquals(emptyMap<String, Block>(), map)
    }

    @Test
    fun anArticleKeepsTheBlockItAlreadyHolds() {
        val own = Block("old")
        val a = article("a", own)
        BlockManager.applyBlocksToArticles(hashMapOf("a" to Block("new")), listOf(a))
        // assertSame shows the article keeps its own Block object rather than taking the map's.
        assertSame(own, a.block)
    }

    /**
     * Only result code 51000 has its own message; other codes and non-API exceptions get the
     * generic block failure text.
     */
    @Test
    @Config(application = MainApplication::class) // the API error reads its texts through the app
    fun onlyTheBlockLimitCodeHasItsOwnFailureMessage() {
        val limit = NestedCafeException("API_RESULT_EXCEPTION", ExceptionType().apply { setResultCode("51000") })
        val other = NestedCafeException("API_RESULT_EXCEPTION", ExceptionType().apply { setResultCode("500") })
        assertEquals(R.string.error_code_51000, BlockManager.getBlockRequestFailureResId(limit))
        assertEquals(R.string.Toast_block_failure, BlockManager.getBlockRequestFailureResId(other))
        assertEquals(R.string.Toast_block_failure, BlockManager.getBlockRequestFailureResId(RuntimeException()))
    }
}
