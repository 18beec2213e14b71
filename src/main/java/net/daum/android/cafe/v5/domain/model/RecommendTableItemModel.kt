/*
 * Holds one table's details and its posts as a data class.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class RecommendTableItemModel(
    val tableId: Long,
    val name: String,
    val description: String,
    val introduction: String,
    val tableType: TableTypeModel,
    val posts: List<RecommendTablePostModel>
) : DomainModel {
    /**
     * Shuffled on first read only, so later reads return the same random order; it is left out of
     * equals.
     */
    val shuffledPosts: List<RecommendTablePostModel> by lazy { posts.shuffled() }
}
