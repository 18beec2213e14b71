/*
 * Pins the requests ArticleDAOImpl sends for boards, memos, comments and bookmarks. Each test
 * swaps in a RecordingHttpExecutor and compares the recorded URL, method tag and parameters
 * against what it expects. Every test runs inside withApiRoot, so the DAO builds its URLs on the
 * fixed test root. Each check reads http.last right after the call, because the recorder keeps
 * every request in order.
 */
package net.daum.android.cafe.dao

import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.ROOT
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleDAOImplTest {

    @Test
    fun boardListIsAV2GetWithPagingAndTheListIsBoundFromTheResponse() = withApiRoot {
        val dao = ArticleDAOImpl.getInstance()
        val http = dao.recording("""{"article":[{"dataid":"7"}]}""")
        // Page 2 and previous page 1 go out as page and prev_page, and the depth bounds go out as
        // firstbbsdepth and lastbbsdepth. listnum 20 is added by the DAO without being passed in.
        val articles = dao.getArticles("grp", "fld", 2, 1, "a", "z", "Y")
        // This list sits under v2, unlike the v1 paths of the other calls in this file, so it is
        // checked against ROOT directly.
        assertEquals(RecordingHttpExecutor.Call(
            ROOT + "v2/articles/grp/fld", "GET",
            mapOf("page" to "2", "prev_page" to "1", "listnum" to "20", "firstbbsdepth" to "a", "lastbbsdepth" to "z", "uniNoti" to "Y"),
        ), http.last)
        // The canned body holds one article, so a size of 1 shows the response was bound into the
        // result.
        assertEquals(1, articles.article.size)
    }

    @Test
    fun memoListSendsLastMemoIdOnlyAfterTheFirstPage() = withApiRoot {
        val dao = ArticleDAOImpl()
        val http = dao.recording()
        // Id 0 counts as the first page and sends no lastmemoid. A later call with 42 sends it as
        // the only parameter.
        dao.getMemoArticles("grp", "memo", 0)
        assertEquals("$V1/articles/grp/memo", http.last.url)
        assertFalse(http.last.params!!.containsKey("lastmemoid"))
        dao.getMemoArticles("grp", "memo", 42)
        assertEquals(mapOf("lastmemoid" to "42"), http.last.params)
    }

    @Test
    fun commentsAskForTheReverseOrderWhenOpenAndOmitAnEmptyDepth() = withApiRoot {
        val dao = ArticleDAOImpl()
        val http = dao.recording()
        // An empty depth with the flag true selects the reverse path and leaves cdepth out. The
        // flag false selects the plain path and sends depth 3 as cdepth.
        dao.getComments("grp", "fld", "9", "30", "", true)
        assertEquals("$V1/comments/grp/fld/9/reverse", http.last.url)
        assertEquals(mapOf("rcnt" to "30"), http.last.params)
        dao.getComments("grp", "fld", "9", "30", "3", false)
        assertEquals("$V1/comments/grp/fld/9", http.last.url)
        assertEquals("3", http.last.params!!["cdepth"])
    }

    @Test
    fun aWrittenCommentIsUrlEncodedAndPostedAsAWrite() = withApiRoot {
        val dao = ArticleDAOImpl()
        val http = dao.recording()
        // The comment text is URL-encoded before posting, so a space becomes + and & becomes %26.
        // The true flag arrives as hiddenyn Y, and parent 0 as parseq 0.
        dao.writeComment("grp", "fld", "9", 0, "a b&c", true, null)
        assertEquals("$V1/comment/insert", http.last.url)
        assertEquals("WRITE", http.last.method)
        assertEquals("a+b%26c", http.last.params!!["comment"])
        assertEquals("Y", http.last.params!!["hiddenyn"])
        assertEquals("0", http.last.params!!["parseq"])
        // Deleting names the comment "seqid".
        dao.deleteComment("grp", "fld", "9", 5)
        assertEquals("$V1/comment/delete", http.last.url)
        assertEquals("5", http.last.params!!["seqid"])
    }

    @Test
    fun bookmarksAreAddedAsJsonAndDeletedByTheirPermLinkPath() = withApiRoot {
        val dao = ArticleDAOImpl()
        val http = dao.recording()
        // Adding goes through the JSON request with permLink in the body. Deleting puts the given
        // path into the URL and sends no parameters.
        dao.addBookmarkArticle("https://cafe/x")
        assertEquals(RecordingHttpExecutor.Call("$V1/bookmarks", "JSON", mapOf("permLink" to "https://cafe/x")), http.last)
        dao.deleteBookmarkArticle("perm1")
        assertEquals(RecordingHttpExecutor.Call("$V1/bookmarks/perm1", "DEL", null), http.last)
    }
}
