package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.SearchedPostModel

/**
 * An entry of the open cafe's post search (a table's search): the found table posts. The search
 * API is read with Gson, so the dates come as ISO-8601 strings and are parsed in toModel.
 */
sealed class OcafeSearchedPostDTO {

    @Serializable
    data class TablePost(
        val postId: String = "",
        val tableId: Long = 0L,
        val title: String = "",
        val content: String = "",
        val imageUrl: String? = null,
        val recommendCount: Int = 0,
        val commentCount: Int = 0,
        /** ISO-8601 with offset, e.g. 2024-01-02T03:04:05+09:00. */
        val createdAt: String,
        val isNew: Boolean = false,
    ) : OcafeSearchedPostDTO() {
        fun toModel(): SearchedPostModel.TablePost = SearchedPostModel.TablePost(
            postId = postId,
            tableId = tableId,
            title = title,
            content = content,
            imageUrl = imageUrl.orEmpty(),
            recommendCount = recommendCount,
            commentCount = commentCount,
            createdAt = OffsetDateTime.parse(createdAt),
            isNew = isNew,
        )
    }
}
