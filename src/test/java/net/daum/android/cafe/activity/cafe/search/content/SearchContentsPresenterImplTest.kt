/*
 * Runs SearchContentsPresenterImpl.startSearchFromHeader against proxied View and Interactor
 * contracts and checks which interactor method it picks. The View proxy answers the tab question
 * and the current SearchArticleEntity from mutable fields, and logs every other call by name. The
 * Interactor proxy logs the method name with the entity's grpcode, fldid and query. search()
 * resets the entity and the request log before each call, so what it returns is the single request
 * that one header search made.
 */
package net.daum.android.cafe.activity.cafe.search.content

import java.lang.reflect.Proxy
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.search.SearchArticleEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cafe search screen's requests: which search runs for the tab and board, and for what board. */
@RunWith(RobolectricTestRunner::class)
class SearchContentsPresenterImplTest {
    /**
     * This log is not cleared between searches within a test, so it is checked right after the
     * first search.
     */
    private val viewCalls = mutableListOf<String>()
    private val requests = mutableListOf<String>()
    /**
     * Answers isSearchTabArticle: true leads to the article searches, false to the comment
     * searches.
     */
    private var articleTab = true
    /**
     * Answers getSearchArticleEntity; the last test sets it to null to model a tab whose result
     * view is not attached yet.
     */
    private var entity: SearchArticleEntity? = SearchArticleEntity()

    private val view = Proxy.newProxyInstance(
        SearchContentsContract.View::class.java.classLoader, arrayOf(SearchContentsContract.View::class.java),
    ) { _, m, args ->
        when (m.name) {
            "isSearchTabArticle" -> articleTab
            "getSearchArticleEntity" -> entity
            "displayProgress" -> { viewCalls += "displayProgress ${args!![0]}"; null }
            else -> { viewCalls += m.name; null }
        }
    } as SearchContentsContract.View

    private val interactor = Proxy.newProxyInstance(
        SearchContentsContract.Interactor::class.java.classLoader, arrayOf(SearchContentsContract.Interactor::class.java),
    ) { _, m, args ->
        val e = args!![0] as SearchArticleEntity
        requests += "${m.name} ${e.grpcode} '${e.fldid}' ${e.query}"
        null
    } as SearchContentsContract.Interactor

    private val presenter = SearchContentsPresenterImpl(view, interactor)

    /**
     * Board is built through setters; as the assertions show, type "C" sends the search to the
     * memo board methods.
     */
    private fun board(fldid: String, type: String) = Board().apply { setFldid(fldid); setBoardType(type) }

    private fun search(board: Board?, tabIsArticles: Boolean, searchType: String? = null): String {
        articleTab = tabIsArticles
        // pageNum 1 is a first page, which is the case the presenter covers with the progress
        // view.
        entity = SearchArticleEntity(pageNum = 1, lastmemoid = -1, searchType = searchType)
        requests.clear()
        presenter.startSearchFromHeader("cafe1", board, "고양이")
        // single() also fails if the presenter made no request or more than one.
        return requests.single()
    }

    @Test
    fun articleSearchGoesToTheCafeTheBoardOrTheMemoBoard() {
        assertEquals("getArticlesFromCafe cafe1 '' 고양이", search(null, true))
        assertEquals(listOf("initDefaultParams", "updateBottomPadding", "displayProgress true"), viewCalls)
        assertEquals("getArticlesFromBoard cafe1 'B1' 고양이", search(board("B1", "N"), true))
        assertEquals("getArticlesFromMemoBoard cafe1 'M1' 고양이", search(board("M1", "C"), true))
    }

    @Test
    fun commentSearchCoversTheWholeCafeWithoutABoardAndMemoBoardsHaveTheirOwn() {
        // Without a board, comment search runs with an empty fldid. With a non-memo board it keeps
        // the board's fldid but still calls getArticlesFromComment.
        assertEquals("getArticlesFromComment cafe1 '' 고양이", search(null, false, "cmtContent"))
        assertEquals("getArticlesFromComment cafe1 'B1' 고양이", search(board("B1", "N"), false, "cmtContent"))
        assertEquals("getCommentsFromMemoBoard cafe1 'M1' 고양이", search(board("M1", "C"), false, "cmtNicknameNgram"))
    }

    @Test
    fun aFurtherPageKeepsTheListWithoutTheProgressCover() {
        articleTab = true
        // Page 2 is a further page: the view is prepared, but displayProgress is not called.
        entity = SearchArticleEntity(pageNum = 2, lastmemoid = -1)
        presenter.startSearchFromHeader("cafe1", null, "q")
        assertEquals(listOf("initDefaultParams", "updateBottomPadding"), viewCalls)
    }

    @Test
    fun aHeaderSearchBeforeTheTabsResultViewIsAttachedRequestsNothing() {
        entity = null
        presenter.startSearchFromHeader("cafe1", null, "q")
        // The view is still prepared even though the missing entity stops any request.
        assertEquals(listOf("initDefaultParams", "updateBottomPadding"), viewCalls)
        assertEquals(emptyList<String>(), requests)
    }
}
