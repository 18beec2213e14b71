/*
 * Checks CafeFragmentType's values against the fragment tags they map to through toString, and
 * against their isCafeArticleView and isFeedArticle flags.
 */
package net.daum.android.cafe.activity.cafe

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.HotplyBoardFragment

/** The fragment the cafe screen shows (looked up by tag) for each kind of opening. */
class CafeFragmentTypeTest {

    @Test
    fun eachTypeFindsTheFragmentThatShowsIt() {
        // Groups every value by toString, which these tests treat as the tag of the fragment that
        // shows it.
        val byTag = CafeFragmentType.values().groupBy { it.toString() }
        assertEquals(setOf(CafeFragmentType.BOARD, CafeFragmentType.FOLDER_FROM_SCHEME), byTag[ArticleListFragment.TAG]!!.toSet())
        assertEquals(
            setOf(CafeFragmentType.CAFE_HOME, CafeFragmentType.WRITE_FROM_SCHEME, CafeFragmentType.JOIN_FROM_SCHEME),
            byTag[CafeHomeFragment.TAG]!!.toSet(),
        )
        assertEquals(listOf(CafeFragmentType.HOTPLACE_NOTI_SETTING), byTag[HotplyBoardFragment.TAG])
        // The six values named above (two list types, three home types, one hotply type) are
        // excluded, and every remaining value must map to the article view. With N values, for
        // example, that tag gets N − 6.
        assertEquals(CafeFragmentType.values().size - 6, byTag[CafeArticleViewFragment.TAG]!!.size)
    }

    @Test
    fun everyTypeShownInTheArticleViewCountsAsAnArticleView() {
        CafeFragmentType.values().forEach {
            // For each value, isCafeArticleView must equal whether its tag is the article view's;
            // the value's name is the failure message, so it identifies the offender.
            assertEquals(it.name, it.toString() == CafeArticleViewFragment.TAG, it.isCafeArticleView)
        }
    }

    @Test
    fun bothFeedTypesAreFeedArticles() {
        // filter keeps declaration order, so exactly these two values must be flagged, and in this
        // order.
        assertEquals(
            listOf(CafeFragmentType.INTEREST_FEED_ARTICLE, CafeFragmentType.INTEREST_FEED_MEMO),
            CafeFragmentType.values().filter { it.isFeedArticle },
        )
    }
}
