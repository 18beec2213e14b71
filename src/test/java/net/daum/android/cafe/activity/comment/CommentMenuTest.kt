/*
 * Checks each CommentMenu entry's actionChecker without an Android runtime. offered runs every
 * CommentMenu value's checker against one comment, article, board and member. It keeps the entries
 * that pass, in enum declaration order, so the list assertions also fix that order. Boards and
 * members are built by Gson from small JSON strings, so each test changes only the fields it
 * needs. By default the read and comment permissions are "20" and the board's userid is
 * boardOwner.
 */
package net.daum.android.cafe.activity.comment

import com.google.gson.Gson
import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which entries the comment's bottom-sheet menu offers, by viewer, board and where it is opened. */
class CommentMenuTest {

    private val gson = Gson()
    /**
     * The same empty Article is used throughout; no test varies it.
     */
    private val article = Article()

    /**
     * json is spliced in just before the closing brace, so callers pass a leading comma. For
     * example, board(""","anonymous":true""") yields
     * {"readPerm":"20","shrtcmtwPerm":"20","userid":"boardOwner","anonymous":true}.
     */
    private fun board(json: String = ""): Board =
        gson.fromJson("""{"readPerm":"20","shrtcmtwPerm":"20","userid":"boardOwner"$json}""", Board::class.java)

    /**
     * rolecode defaults to "25", the ordinary-member case here. extra is spliced in the same way
     * as in board.
     */
    private fun member(userid: String, rolecode: String = "25", extra: String = ""): Member =
        gson.fromJson("""{"userid":"$userid","rolecode":"$rolecode"$extra}""", Member::class.java)

    /**
     * The default comment userid is author, so member("author") is the only case where the
     * comment's and the viewer's userids match.
     */
    private fun comment(userid: String = "author", username: String? = "Author", parseq: Int = 0) = Comment().apply {
        this.userid = userid
        this.username = username
        this.parseq = parseq
    }

    /**
     * By default the checkers see a comment by author on the default board, opened from the
     * article view.
     */
    private fun offered(
        member: Member,
        comment: Comment = comment(),
        board: Board = board(),
        type: CommentMenuOpenType = CommentMenuOpenType.ARTICLE_VIEW,
    ): List<CommentMenu> = CommentMenu.values().filter { it.actionChecker.check(type, comment, article, board, member) }

    @Test
    fun aMemberSeesReplyCopyProfileBlockAndReportOnSomeoneElsesComment() {
        assertEquals(
            listOf(CommentMenu.REPLY, CommentMenu.COPY, CommentMenu.VIEW_PROFILE, CommentMenu.BLOCK, CommentMenu.REPORT_SPAM),
            offered(member("reader")),
        )
    }

    @Test
    fun lowerRolesLoseBlockAndReportThenReplyBelowTheBoardsCommentPermission() {
        // below 22 (normal member 25 for block): no block, no report
        assertEquals(listOf(CommentMenu.REPLY, CommentMenu.COPY, CommentMenu.VIEW_PROFILE), offered(member("reader", rolecode = "20")))
        // below the board's comment permission 20: no reply either
        assertEquals(listOf(CommentMenu.COPY, CommentMenu.VIEW_PROFILE), offered(member("reader", rolecode = "10")))
    }

    @Test
    fun theAuthorMayEditAndDeleteButNotSpamBlockOrReportTheirOwnComment() {
        assertEquals(
            listOf(CommentMenu.REPLY, CommentMenu.COPY, CommentMenu.EDIT, CommentMenu.DELETE, CommentMenu.VIEW_PROFILE),
            offered(member("author")),
        )
    }

    @Test
    fun anAdminMayDeleteAndMarkSpamOnOthersCommentsButNotEditThem() {
        // extra adds "admin":true to a member with rolecode 32.
        val menus = offered(member("admin", rolecode = "32", extra = ""","admin":true"""))
        assertTrue(menus.contains(CommentMenu.DELETE))
        assertTrue(menus.contains(CommentMenu.SPAM))
        assertFalse(menus.contains(CommentMenu.EDIT))
    }

    @Test
    fun popularAndSearchViewsOfferOnlyCopyAndReportEvenToLowRoles() {
        val lowRole = member("reader", rolecode = "20")
        // Both views give the same two entries. Report is offered here even at rolecode 20, which
        // loses it in the article view.
        assertEquals(listOf(CommentMenu.COPY, CommentMenu.REPORT_SPAM), offered(lowRole, type = CommentMenuOpenType.POPULAR_ARTICLE_VIEW))
        assertEquals(listOf(CommentMenu.COPY, CommentMenu.REPORT_SPAM), offered(lowRole, type = CommentMenuOpenType.SEARCH_ARTICLE_VIEW))
    }

    @Test
    fun aDeletedCommentCanBeNeitherCopiedNorBlockedNorItsProfileOpened() {
        // A username of "-" is how these tests mark a deleted comment.
        val menus = offered(member("reader"), comment = comment(username = "-"))
        assertFalse(menus.contains(CommentMenu.COPY))
        assertFalse(menus.contains(CommentMenu.VIEW_PROFILE))
        assertFalse(menus.contains(CommentMenu.BLOCK))
    }

    @Test
    fun aReplyOnAnAnonymousBoardOrWithoutNameCannotBeRepliedTo() {
        val reader = member("reader")
        // parseq 3 makes the comment a reply. The first check shows that a reply can itself be
        // replied to on an ordinary board. So the next two refusals come only from the anonymous
        // flag and the empty username.
        assertTrue(offered(reader, comment = comment(parseq = 3)).contains(CommentMenu.REPLY))
        assertFalse(offered(reader, comment = comment(parseq = 3), board = board(""","anonymous":true""")).contains(CommentMenu.REPLY))
        assertFalse(offered(reader, comment = comment(username = "", parseq = 3)).contains(CommentMenu.REPLY))
    }

    @Test
    fun aMemoBoardOffersNoReplyAndNoReport() {
        // A boardType of "C" is the only change from the default board.
        val menus = offered(member("reader"), board = board(""","boardType":"C""""))
        assertFalse(menus.contains(CommentMenu.REPLY))
        assertFalse(menus.contains(CommentMenu.REPORT_SPAM))
    }

    @Test
    fun aMasterMemberWithDeleteRightMayDeleteAndReportButSeesProfilesOnlyWithAdminView() {
        // Both masters have rolecode 20, which alone gives no report entry in the article view.
        // Delete, spam and report here therefore come from masterMember.delete. The second member
        // differs only by adminView in place of delete.
        val master = member("master", rolecode = "20", extra = ""","masterMember":{"delete":true}""")
        val menus = offered(master)
        assertTrue(menus.contains(CommentMenu.DELETE))
        assertTrue(menus.contains(CommentMenu.SPAM))
        assertTrue(menus.contains(CommentMenu.REPORT_SPAM))
        assertFalse(menus.contains(CommentMenu.VIEW_PROFILE))
        val viewer = member("master", rolecode = "20", extra = ""","masterMember":{"adminView":true}""")
        assertTrue(offered(viewer).contains(CommentMenu.VIEW_PROFILE))
    }
}
