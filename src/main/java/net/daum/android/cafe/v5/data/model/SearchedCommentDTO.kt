package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.SearchedCommentModel

/**
 * A comment found by the comment search, with its post and table. The search API is read with
 * Gson, so the dates come as ISO-8601 strings and are parsed in toModel.
 */
@Serializable
data class SearchedCommentDTO(
    val commentId: String = "",
    val postId: String = "",
    val tableId: Long = 0L,
    val tableName: String = "",
    val title: String = "",
    val content: String = "",
    val url: String = "",
    val imageUrl: String? = null,
    val emoticonUrl: String? = null,
    val postUrl: String = "",
    val nickname: String = "",
    val recommendCount: Int = 0,
    val createdAt: String,
    val updatedAt: String,
    val isNew: Boolean = false,
) {
    fun toModel(): SearchedCommentModel = SearchedCommentModel(
        commentId = commentId,
        postId = postId,
        tableId = tableId,
        tableName = tableName,
        title = title,
        content = content,
        url = url,
        imageUrl = imageUrl.orEmpty(),
        emoticonUrl = emoticonUrl.orEmpty(),
        postUrl = postUrl,
        nickname = nickname,
        recommendCount = recommendCount,
        createdAt = OffsetDateTime.parse(createdAt),
        updatedAt = OffsetDateTime.parse(updatedAt),
        isNew = isNew,
    )
}
