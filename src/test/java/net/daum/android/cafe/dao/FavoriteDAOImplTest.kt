/*
 * Checks FavoriteDAOImpl's request shapes for favorite cafes and boards: which ids go into the
 * path and which go into POST parameters. It also checks that the board check answer is bound from
 * the canned JSON.
 */
package net.daum.android.cafe.dao

import net.daum.android.cafe.dao.RecordingHttpExecutor.Call
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteDAOImplTest {

    @Test
    fun favoriteCafeAndBoardRequestsPutTheIdsInThePath() = withApiRoot {
        val dao = FavoriteDAOImpl()
        val http = dao.recording()
        // Insert carries the cafe id in the path with no parameters, while modify sends the same
        // id as grpids.
        dao.insertFavoriteCafe("grp")
        assertEquals(Call("$V1/favorite/cafe/insert/grp", "POST", null), http.last)
        dao.modifyFavoriteCafe("grp")
        assertEquals(Call("$V1/favorite/cafe/modify", "POST", mapOf("grpids" to "grp")), http.last)
        dao.insertFavoriteBoard("grp", "fld", "Cafe", "B", "Board", "Y")
        assertEquals(
            Call("$V1/favorite/folder/insert/grp/fld", "POST", mapOf("grpname" to "Cafe", "fldtype" to "B", "fldname" to "Board", "notiyn" to "Y")),
            http.last,
        )
    }

    @Test
    fun foldersOfAllCafesOrOfOneCafe() = withApiRoot {
        val dao = FavoriteDAOImpl()
        val http = dao.recording()
        // An empty cafe id asks for all favorite folders, while a non-empty one becomes a
        // grp.folders path segment.
        dao.getFavoriteFolders("")
        assertEquals("$V1/favorite/folders", http.last.url)
        dao.getFavoriteFolders("grp")
        assertEquals("$V1/favorite/grp.folders", http.last.url)
    }

    @Test
    fun theBoardCheckAnswerIsBound() = withApiRoot {
        val dao = FavoriteDAOImpl()
        val http = dao.recording("""{"result":true}""")
        val result = dao.checkFavoriteBoard("grp", "fld")
        assertEquals(Call("$V1/favorite/folder/check/grp/fld", "GET", null), http.last)
        // The body's result true comes back as isResult, which would otherwise read false.
        assertTrue(result.isResult)
    }
}
