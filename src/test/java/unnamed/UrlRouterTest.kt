/*
 * Checks how UrlRouter sorts links into patterns and what each pattern hands on. For an article
 * path, the svc query value chooses the pattern. Other cafe paths, the old search path and foreign
 * hosts each get their own pattern. checkDataAndFix falls back when the board id is reserved or
 * the article id is not a number. The last test reads cafeInitData and cafeScheme, which hold the
 * data and the handler a link is opened with.
 */
package unnamed

import android.net.Uri
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.model.CafeInitialData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlRouterTest {

    /**
     * getUrlPattern is called on the class, while isHandleableSchemeUrl is read from an instance
     * built from the same Uri.
     */
    private fun route(url: String) = UrlRouter.getUrlPattern(Uri.parse(url))

    private val article = "https://m.cafe.daum.net/somecafe/board1/12"

    @Test
    fun articleLinksGoToTheHandlerTheirSvcNames() {
        assertTrue(route("$article?svc=popular") is PopularSchemeUri)
        assertTrue(route("$article?svc=cafefavoritearticle") is FavoriteArticleUri)
        // Any other svc, or the app's own svc with an sns or search context, is an open-search read.
        assertTrue(route("$article?svc=daumsearch") is OpenSearchUri)
        assertTrue(route("$article?svc=cafeapp&sns=kakao") is OpenSearchUri)
        assertTrue(route("$article?svc=cafeapp&searchCtx=x") is OpenSearchUri)
        // The app's own svc with neither sns nor searchCtx, or no svc at all, stays a plain cafe
        // article.
        assertTrue(route("$article?svc=cafeapp") is CafeArticleUri)
        assertTrue(route(article) is CafeArticleUri)
    }

    @Test
    fun otherCafeLinksAndForeignLinks() {
        // The bbs_search_read path with a grpid is the old form of open search.
        assertTrue(route("https://m.cafe.daum.net/_c21_/bbs_search_read?grpid=1") is OldOpenSearchUri)
        // A path with just the cafe code is a search list pattern, which opens the cafe home.
        assertTrue(route("https://m.cafe.daum.net/somecafe") is SearchListUri)
        assertTrue(route("https://elsewhere.example/page") is NoOpUrlPattern)
        assertFalse(UrlRouter(Uri.parse("https://elsewhere.example/page")).isHandleableSchemeUrl)
        assertTrue(UrlRouter(Uri.parse(article)).isHandleableSchemeUrl)
    }

    @Test
    fun reservedBoardIdsFallBackToTheCafeHomeAndBadArticleIdsToTheBoard() {
        // These board ids name no board. The data falls back to the cafe home with empty board and
        // article ids, whatever article id came in.
        for (reserved in listOf("search", "_image", "_fav", "_rec")) {
            val data = UrlRouter.checkDataAndFix(CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "cafe", reserved, "12"))
            assertEquals(reserved, CafeFragmentType.CAFE_HOME, data.type)
            assertEquals("", data.fldId)
            assertEquals("", data.dataId)
        }
        // "12a" is not a number, so the article is dropped and the board it was in opens.
        val badId = UrlRouter.checkDataAndFix(CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "cafe", "board1", "12a"))
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, badId.type)
        assertEquals("board1", badId.fldId)
        val good = UrlRouter.checkDataAndFix(CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, "cafe", "board1", "12"))
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, good.type)
        assertEquals("12", good.dataId)
    }

    @Test
    fun webLinksHandOverToTheAppsOwnSchemeWithTheArticleIds() {
        // A host without the m. prefix is read the same way, and an underscore in the board id is
        // kept.
        val data = route("https://cafe.daum.net/somecafe/board_1/12").cafeInitData
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, data.type)
        assertEquals("somecafe", data.grpCode)
        assertEquals("board_1", data.fldId)
        assertEquals("12", data.dataId)

        // A plain article link gets a real handler, not the empty scheme.
        assertFalse(route(article).cafeScheme is EmptyScheme)
        assertTrue(route("$article?svc=popular").cafeScheme is PopularTabUriHandler)
        assertTrue(route("$article?svc=cafefavoritearticle").cafeScheme is CafeArticleSchemeHandler)
        // An outside svc with a search context is handed to the article handler for search reads.
        assertTrue(route("$article?svc=daumsearch&searchCtx=abc").cafeScheme is SchemeArticleHandler)
        val home = route("https://m.cafe.daum.net/somecafe")
        assertTrue(home.cafeScheme is CafeUriScheme3)
        assertEquals(CafeFragmentType.CAFE_HOME, home.cafeInitData.type)
    }
}
