/*
 * Models the two kinds of search hit, a cafe article and a table post, as subtypes of one sealed
 * class, so a when over a SearchedPostModel can cover both cases without an else branch.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import java.time.OffsetDateTime

sealed class SearchedPostModel: DomainModel {

    /**
     * Only id, pubDate, grpCode and fldId may be null here; every other field must be supplied,
     * and dataId is an Int while the other ids are strings.
     */
    data class CafeArticle(
            val id: String?,
            val title: String,
            val description: String,
            val link: String,
            val cafeName: String,
            val cafeUrl: String,
            val thumbnailUrl: String,
            val pubDate: OffsetDateTime?,
            val commentCount: Int,
            val grpId: String,
            val grpCode: String?,
            val fldId: String?,
            val dataId: Int,
            val nickname: String,
            val isNew: Boolean,
            val isSearchOpen: Boolean,
    ) : SearchedPostModel()

    /**
     * A post found by a table's search (the open cafe); imageUrl is empty when the post has no
     * image.
     */
    data class TablePost(
            val postId: String,
            val tableId: Long,
            val title: String,
            val content: String,
            val imageUrl: String,
            val recommendCount: Int,
            val commentCount: Int,
            val createdAt: OffsetDateTime,
            val isNew: Boolean,
    ) : SearchedPostModel()
}
