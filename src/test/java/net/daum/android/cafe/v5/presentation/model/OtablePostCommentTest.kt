/*
 * Builds comments through OtablePostComment.from with a BlockedProfileChecker backed by a mutable
 * set, then asserts on the resulting item. The helper fixes the writer and flags and varies only
 * the id, root id, status and badge.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.BadgeTypeModel
import net.daum.android.cafe.v5.domain.model.CommentStatusModel
import net.daum.android.cafe.v5.domain.model.CommentTypeModel
import net.daum.android.cafe.v5.domain.model.OtableCommentWriterModel
import net.daum.android.cafe.v5.domain.model.OtablePostCommentModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A table post's comment as the comment list shows it: reply or parent, badge, deletion, highlight and block. */
class OtablePostCommentTest {
    /**
     * The checker lambda reads this set, so adding a writer id later flips isBlocked on a comment
     * that is already built.
     */
    private val blocked = mutableSetOf<String>()

    private fun comment(
        id: String,
        rootId: String,
        status: CommentStatusModel = CommentStatusModel.NORMAL,
        badge: BadgeTypeModel = BadgeTypeModel.UNKNOWN,
    ) = OtablePostComment.from(
        OtablePostCommentModel(
            commentId = id, content = "내용",
            writer = OtableCommentWriterModel("writer1", "https://img", "닉", isPostWriter = true, suspendStatus = "NONE"),
            recommendCount = 2, createdAt = OffsetDateTime.parse("2024-01-02T03:04:05+09:00"),
            updatedAt = OffsetDateTime.parse("2024-01-02T03:04:05+09:00"), commentType = CommentTypeModel.REPLY,
            mentionedNickname = null, rootCommentId = rootId, status = status, attachments = emptyList(),
            isFirstComment = false, didIRecommend = true, didIWrite = false, badgeType = badge, isNew = true,
            commentIdString = id,
        ),
        BlockedProfileChecker { it in blocked },
    )

    @Test
    fun aCommentIsAParentOrAReplyByItsRootAndCarriesItsWriter() {
        // A comment whose root id equals its own id is a parent; a different root id makes it a
        // reply.
        val parent = comment("10", "10")
        val reply = comment("11", "10")
        assertTrue(parent.isParentComment())
        assertFalse(parent.isReply())
        assertTrue(reply.isReply())
        // Ids are strings and the Long forms parse them; a non-numeric id such as "x" reads as 0
        // instead of failing.
        assertEquals(10L, reply.rootCommentIdAsLong())
        assertEquals("10", reply.toRequestCommentId().rootCommentId)
        assertTrue(reply.isPostWriter)
        assertTrue(reply.didIRecommend)
        assertEquals(0L, comment("x", "x").commentIdAsLong())
    }

    @Test
    fun botCommentsHaveABadgeAndNoMoreButtonsAndDeletedOnesSaySo() {
        // A BOT badge counts as a badge and hides the more buttons, while UNKNOWN counts as no
        // badge.
        val bot = comment("1", "1", badge = BadgeTypeModel.BOT)
        assertTrue(bot.hasBadge)
        assertFalse(bot.isShowMoreButtons())
        // A deleted comment without a badge still shows the more buttons.
        val plain = comment("2", "2", status = CommentStatusModel.DELETED)
        assertFalse(plain.hasBadge)
        assertTrue(plain.isShowMoreButtons())
        assertTrue(plain.isDeleted)
    }

    @Test
    fun highlightIsShownOnceAndBlockingTheWriterShowsWithoutRebuilding() {
        val c = comment("3", "3")
        // The first read clears the flag, so a second getAndResetHightLight returns false.
        c.isHightLightOnce = true
        assertTrue(c.getAndResetHightLight())
        assertFalse(c.getAndResetHightLight())

        assertFalse(c.isBlocked)
        blocked += "writer1"
        assertTrue(c.isBlocked)
    }
}
