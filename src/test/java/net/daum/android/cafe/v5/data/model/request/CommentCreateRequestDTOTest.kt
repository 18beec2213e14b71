/*
 * Checks CommentCreateRequestDTO.from and the JSON it encodes to. A reply carries its parent id,
 * content, images and emoticon, with each image's URL sent under the key src. A text-only comment
 * encodes to content alone.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.CommentEmoticonAttachmentModel
import net.daum.android.cafe.v5.domain.model.request.CommentImageAttachmentModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CommentCreateRequestDTOTest {
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    @Test
    fun replyWithImageAndEmoticonSendsImageUrlAsSrc() {
        val dto = CommentCreateRequestDTO.from(
            CommentCreateRequestModel(
                parentCommentId = "c0",
                content = "hi",
                images = listOf(CommentImageAttachmentModel("a.jpg", "https://img/a", "image/jpeg", 3_000_000_000L)),
                emoticon = CommentEmoticonAttachmentModel("https://emo/1"),
            ),
        )

        assertEquals(
            """{"parentCommentId":"c0","content":"hi","images":[{"name":"a.jpg","src":"https://img/a",""" +
                """"mimeType":"image/jpeg","size":3000000000}],"emoticon":{"url":"https://emo/1"}}""",
            json.encodeToString(CommentCreateRequestDTO.serializer(), dto),
        )
    }

    @Test
    fun textOnlyCommentSendsOnlyContent() {
        val dto = CommentCreateRequestDTO.from(CommentCreateRequestModel(content = "hi"))

        // Json leaves encodeDefaults false unless set, so properties still at their defaults are
        // left out and only content appears.
        assertEquals("""{"content":"hi"}""", json.encodeToString(CommentCreateRequestDTO.serializer(), dto))
    }
}
