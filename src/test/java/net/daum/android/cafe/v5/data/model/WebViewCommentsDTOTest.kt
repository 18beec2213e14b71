/*
 * Decodes one best comment with a reply type, one image attachment and a null updatedAt, and
 * checks the mapped model. The server's total count is kept as given, the string id fills both
 * commentId and commentIdString, fields absent from the JSON fall back to null or false, and the
 * attachment's url stays in url while src is left empty.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.CommentTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class WebViewCommentsDTOTest {
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    @Test
    fun commentsJsonMapsBestCommentsAndKeepsServerTotalCount() {
        // Writer JSON shared by the comment below; it is embedded whole into the best comment.
        val writer = """{"profileId":"w","imageUrl":"https://img/w","nickname":"nick","isPostWriter":false}"""
        val model = json.decodeFromString(
            WebViewCommentsDTO.serializer(),
            """{"bestComments":[{"commentId":"b1","content":"best","writer":$writer,"recommendCount":9,
                 "createdAt":"2024-01-02T03:04:05+09:00","updatedAt":null,"commentType":"REPLY",
                 "attachments":[{"seq":1,"type":"IMAGE","url":"https://img/a"}],
                 "didIRecommend":true,"didIWrite":false,"isNew":true}],
               "comments":[],"commentsTotalCount":25}""",
        ).toModel()

        // 25 is kept as sent, though the JSON holds one best comment and no regular comments.
        assertEquals(25, model.commentsTotalCount)
        val best = model.bestComments.single()
        assertEquals("b1", best.commentId)
        assertEquals("b1", best.commentIdString)
        assertEquals(CommentTypeModel.REPLY, best.commentType)
        assertNull(best.updatedAt)
        // mentionedNickname and isBlocked are absent from the JSON, so they read null and false.
        assertNull(best.mentionedNickname)
        assertFalse(best.isBlocked)
        assertEquals("https://img/a", best.attachments.single().url)
        // The attachment JSON has no src, so src maps to an empty string while url keeps the sent
        // value.
        assertEquals("", best.attachments.single().src)
    }
}
