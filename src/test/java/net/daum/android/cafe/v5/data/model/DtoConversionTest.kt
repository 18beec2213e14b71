/*
 * Checks the kotlinx.serialization DTOs against their domain models in both directions. Response
 * JSON is decoded and turned into models with toModel, and a request model goes through from and
 * is encoded to JSON. Status enums with an unknown name fall back to a default instead of failing.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.data.model.request.PostModifyRequestDTO
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel
import net.daum.android.cafe.v5.domain.model.PostStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileModel
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel
import java.time.OffsetDateTime
import java.time.ZoneOffset
import net.daum.android.cafe.v5.domain.model.AttachmentTypeModel
import net.daum.android.cafe.v5.domain.model.CommentStatusModel
import org.junit.Assert.assertEquals
import org.junit.Test

class DtoConversionTest {
    /**
     * Without ignoreUnknownKeys, the extra field in the profile JSON would make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun responseJsonDecodesAndConvertsToDomainModel() {
        val dto = json.decodeFromString(
            ProfileDTO.serializer(),
            """{"profileId":"p1","imageUrl":"https://img/1","nickname":"nick","extra":1}""",
        )
        // The fourth model field has no JSON value and comes out as an empty string.
        assertEquals(ProfileModel("p1", "https://img/1", "nick", ""), dto.toModel())
    }

    @Test
    fun enumStatusKnownNameMapsAndUnknownNameFallsBackToDefault() {
        assertEquals(
            PostStatusModel.ADMIN_DELETED,
            json.decodeFromString(PostStatusDTO.serializer(), "\"ADMIN_DELETED\"").toModel(),
        )
        // SOMETHING_NEW is not a declared name, yet it still decodes and maps to NORMAL, so a new
        // server status does not break the whole response.
        assertEquals(
            PostStatusModel.NORMAL,
            json.decodeFromString(PostStatusDTO.serializer(), "\"SOMETHING_NEW\"").toModel(),
        )
        // Encoding writes the enum name as a quoted JSON string.
        assertEquals("\"DELETED\"", json.encodeToString(PostStatusDTO.serializer(), PostStatusDTO.DELETED))
    }

    @Test
    fun requestModelMapsToRequestJson() {
        val dto = PostModifyRequestDTO.from(
            PostModifyRequestModel("title", "body", true, PostImageSizeConfigModel.ORIGIN),
        )
        // The JSON keys follow the DTO's field names and order, and the image size enum is written
        // by name.
        assertEquals(
            """{"title":"title","content":"body","copyAllowed":true,"imageSizeConfig":"ORIGIN"}""",
            json.encodeToString(PostModifyRequestDTO.serializer(), dto),
        )
    }

    @Test
    fun commentJsonKeepsTimeOffsetAndFallsBackOnUnknownStatus() {
        val model = json.decodeFromString(
            CommentWithRepresentationAttachDTO.serializer(),
            """{"commentId":"c1","tableId":7,"postId":"p1","content":"hi","writerProfileId":"w",
               "recommendCount":2,"commentType":"REPLY","replyTo":null,"rootCommentId":"c0",
               "parentCommentId":3,"status":"MOVED","createdAt":"2024-01-02T03:04:05+09:00",
               "updatedAt":"2024-01-02T04:00:00+09:00","isNew":true,
               "thumbnail":{"url":"https://img/2","type":"IMAGE"}}""",
        ).toModel()

        // The +09:00 offset stays in the OffsetDateTime instead of being converted, and
        // OffsetDateTime equality compares both the time and the offset.
        assertEquals(OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(9)), model.createdAt)
        // The status MOVED comes out as NORMAL, and the null replyTo is accepted.
        assertEquals(CommentStatusModel.NORMAL, model.status)
        // The nested thumbnail object is decoded, and its type string maps to IMAGE.
        assertEquals(AttachmentTypeModel.IMAGE, model.thumbnail?.type)
    }
}
