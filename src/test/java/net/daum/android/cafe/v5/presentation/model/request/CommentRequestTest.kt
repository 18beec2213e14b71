package net.daum.android.cafe.v5.presentation.model.request

import net.daum.android.cafe.model.commentwrite.CommentAttachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a written comment sends: its images, only the first emoticon, and the parent of a reply or an edit. */
class CommentRequestTest {
    @Test
    fun imagesAllGoTheFirstEmoticonOnlyAndOnlyRepliesAndEditsNameAParent() {
        val attachments = listOf(
            CommentAttachment.Emoticon("e1"),
            CommentAttachment.Image("i1", "a.jpg", 10L, "image/jpeg"),
            CommentAttachment.Emoticon("e2"),
            CommentAttachment.Image("i2", "b.png", 20L, "image/png"),
        )
        val reply = CommentRequest.Reply("hi", attachments, parentCommentId = "c1").toRequestModel()
        assertEquals("hi", reply.content)
        assertEquals(listOf("a.jpg i1 image/jpeg 10", "b.png i2 image/png 20"), reply.images!!.map { "${it.name} ${it.url} ${it.mimeType} ${it.size}" })
        assertEquals("e1", reply.emoticon!!.url)
        assertEquals("c1", reply.parentCommentId)
        assertEquals("c2", CommentRequest.Modify("o1", "x", emptyList(), parentCommentId = "c2").toRequestModel().parentCommentId)

        // A plain comment names no parent; without images it sends none rather than an empty list.
        val plain = CommentRequest.Create("x", listOf(CommentAttachment.CafeImage("u"))).toRequestModel()
        assertNull(plain.parentCommentId)
        assertNull(plain.images)
        assertNull(plain.emoticon)
    }
}
