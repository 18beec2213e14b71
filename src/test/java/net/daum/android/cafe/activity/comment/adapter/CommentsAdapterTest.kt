/*
 * Tests CommentsAdapter's row types, item ids and searches over one list submitted in init.
 * Positions 0 to 4 hold a depth "0" comment, a blocked depth "1" reply, the ReadUpToHereItem
 * marker, another depth "0" comment and a depth "1" reply. The listener is a dynamic proxy that
 * returns null for every call, so the adapter can be built without a real listener.
 */
package net.daum.android.cafe.activity.comment.adapter

import com.google.gson.Gson
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.SearchedComment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentListItem
import unnamed.ReadUpToHereItem

/** The comment list's rows: which kind each is, their ids, and finding a searched comment among them. */
@RunWith(RobolectricTestRunner::class)
class CommentsAdapterTest {
    private val gson = Gson()
    private val adapter = CommentsAdapter({}, java.lang.reflect.Proxy.newProxyInstance(
        CommentItemListener::class.java.classLoader, arrayOf(CommentItemListener::class.java),
    ) { _, _, _ -> null } as CommentItemListener)

    /**
     * A comment counts as blocked when its JSON carries a block object. seq becomes the comment's
     * id in the assertions below.
     */
    private fun comment(seq: Int, depth: String, blocked: Boolean = false) = CommentListItem.CommentItem(
        gson.fromJson(
            """{"seq":$seq,"cmtdepth":"$depth","username":"닉$seq"${if (blocked) ""","block":{"blockId":"b"}""" else ""}}""",
            Comment::class.java,
        ),
        isFirst = false, isLast = false,
    )

    /**
     * Only the depth matters for the searches; cmtdataid is fixed at 0.
     */
    private fun searched(depth: String) = gson.fromJson("""{"cmtdataid":0,"cmtdepth":"$depth"}""", SearchedComment::class.java)

    private fun board(anonymous: Boolean) = gson.fromJson("""{"anonymous":$anonymous}""", Board::class.java)

    init {
        adapter.submitList(listOf(comment(1, "0"), comment(2, "1", blocked = true), ReadUpToHereItem, comment(3, "0"), comment(4, "1")))
    }

    @Test
    fun blockedCommentsGetTheirOwnRowExceptOnAnonymousBoardsAndTheMarkerHasNoId() {
        // types is a lambda, so it reads the adapter again after setArticleInfo changes the board.
        val types = { (0 until adapter.itemCount).map { CommentsAdapter.ItemType.get(adapter.getItemViewType(it)) } }
        assertEquals(
            listOf(CommentsAdapter.ItemType.COMMENT, CommentsAdapter.ItemType.BLOCK, CommentsAdapter.ItemType.READ_UP_TO_HERE,
                CommentsAdapter.ItemType.COMMENT, CommentsAdapter.ItemType.COMMENT),
            types(),
        )
        adapter.setArticleInfo(Article(), board(anonymous = true), Member(), false)
        // On an anonymous board, the blocked reply at position 1 is shown as an ordinary comment.
        assertEquals(CommentsAdapter.ItemType.COMMENT, types()[1])

        // Item ids are the comments' seq values, and the marker gets -1.
        assertEquals(listOf(1L, 2L, -1L, 3L, 4L), (0 until adapter.itemCount).map { adapter.getItemId(it) })
        assertEquals(2, adapter.getReadUpToHerePosition())
        // seq 3 sits at position 3 because the marker takes position 2. An unknown id gives -1.
        assertEquals(3, adapter.commentIdToPosition(3))
        assertEquals(-1, adapter.commentIdToPosition(99))
    }

    @Test
    fun searchStepsToTheNearestCommentOfTheSameDepthSkippingTheStart() {
        // Forward from 0 for depth "0": the start is skipped, position 1 has depth "1" and 2 is
        // the marker, so the search lands on 3. From 3, no later depth "0" row exists, so the
        // result is -1.
        assertEquals(3, adapter.getPositionFromCurrentCommentList(searched("0"), 0, isBefore = false))
        assertEquals(-1, adapter.getPositionFromCurrentCommentList(searched("0"), 3, isBefore = false))
        // Backward from 4 for depth "1" skips 4 itself and passes 3 and the marker, reaching the
        // blocked reply at 1.
        assertEquals(1, adapter.getPositionFromCurrentCommentList(searched("1"), 4, isBefore = true))
        // -1 searches backwards from the last row.
        assertEquals(4, adapter.getPositionFromCurrentCommentList(searched("1"), -1, isBefore = true))
        // A start past the end is the end.
        assertEquals(3, adapter.getPositionFromCurrentCommentList(searched("0"), 99, isBefore = true))
    }
}
