/*
 * Checks how Setting.change adjusts the write options when an article moves to another board, and
 * how an ArticleForModify fills them when an article is edited. Boards are parsed from small JSON
 * strings with Gson, so each case sets only the fields it needs. settingAfter starts from a
 * Setting with every notice flag on and the given search and guest choices, applies change, and
 * returns the exposure pair (search, guest) together with the notice flags.
 */
package net.daum.android.cafe.activity.write.article.data

import com.google.gson.Gson
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.model.Board
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The write screen's options follow the board the article is moved to. */
class SettingTest {

    private fun board(json: String): Board = Gson().fromJson(json, Board::class.java)

    private fun settingAfter(board: Board, searchOpen: Boolean = true, guestOpen: Boolean = true) =
        Setting.newInstance(true).apply {
            notice = true
            allNotice = true
            mustreadnoti = true
            this.searchOpen = searchOpen
            this.guestOpen = guestOpen
            change(board)
        }.let { listOf(it.searchOpen, it.guestOpen) to listOf(it.notice, it.allNotice, it.mustreadnoti) }

    @Test
    fun theBoardsReadPermissionDecidesSearchAndGuestExposure() {
        val conf = """"useArticleSearchConf":true"""
        // With the search config on, readPerm 1 turns both on even from false, 25 allows search
        // but not guests, and 32 turns both off.
        assertEquals(listOf(true, true), settingAfter(board("""{$conf,"readPerm":"1"}"""), false, false).first)
        assertEquals(listOf(true, false), settingAfter(board("""{$conf,"readPerm":"25"}""")).first)
        assertEquals(listOf(false, false), settingAfter(board("""{$conf,"readPerm":"32"}""")).first)
        // an unreadable permission leaves the choice as it was
        assertEquals(listOf(true, true), settingAfter(board("""{$conf,"readPerm":""}""")).first)
    }

    @Test
    fun withoutSearchConfigurationSearchFollowsTheBoardAndGuestsAreNeverShown() {
        // Without the config, search copies the board's searchOpen, and guest exposure goes off
        // even though it started on.
        assertEquals(listOf(true, false), settingAfter(board("""{"searchOpen":true,"readPerm":"1"}"""), false, true).first)
        assertEquals(listOf(false, false), settingAfter(board("""{"searchOpen":false}""")).first)
    }

    @Test
    fun anAnonymousBoardIsNeverExposedAndNoticeFlagsNeverCarryOver() {
        // Anonymous wins over the search config and readPerm 1, which on their own would open
        // both.
        val (exposure, notices) = settingAfter(board("""{"anonymous":true,"useArticleSearchConf":true,"readPerm":"1","searchOpen":true}"""))
        assertEquals(listOf(false, false), exposure)
        assertFalse(notices.any { it })
    }

    @Test
    fun editingSomeoneElsesArticleAsItsBoardManagerIsReadOnlyAndKeepsTheArticlesOptions() {
        // The member's userid matches the board's userid and has role code 31; only the article's
        // writer differs between the two calls.
        fun modify(writer: String) = Setting.newInstance(
            Gson().fromJson(
                """{"member":{"userid":"boss","rolecode":"31"},"board":{"userid":"boss"},"cafeInfo":{"public":true},
                   "userid":"$writer","parid":3,"notitype":"H","scrap":false,"copy":false,"searchopenyn":true}""",
                ArticleForModify::class.java,
            ),
        )
        val others = modify("writer")
        assertTrue(others.isReadOnlyMode)
        assertTrue(others.isPublicCafe)
        assertTrue(others.isReply)
        assertTrue(others.allNotice)
        // scrap and copy come from the article as false and searchopenyn turns search on, while
        // guest exposure is off.
        assertEquals(listOf(false, false, true, false), listOf(others.scrap, others.copy, others.searchOpen, others.guestOpen))

        // Once the board manager is also the writer, the article is editable.
        assertFalse(modify("boss").isReadOnlyMode)
    }
}
