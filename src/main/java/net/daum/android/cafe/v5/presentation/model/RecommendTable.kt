/*
 * Turns a recommended-table domain item into a UI model whose posts are mapped one by one and
 * stamped with the table's name.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.RecommendTableItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * posts keeps the full mapped list in the order of model.shuffledPosts, and callers reach it only
 * through posts().
 */
data class RecommendTable(
    val tableId: Long,
    val name: String,
    val description: String,
    val introduction: String,
    val tableType: TableType,
    private val posts: List<RecommendTablePost>,
) {

    // Only the first three posts are exposed.
    fun posts(): List<RecommendTablePost> = posts.take(3)

    companion object : ModelMapper<RecommendTableItemModel, RecommendTable> {
        override fun from(model: RecommendTableItemModel) = RecommendTable(
            tableId = model.tableId,
            name = model.name,
            description = model.description,
            introduction = model.introduction,
            tableType = TableType.from(model.tableType),
            posts = model.shuffledPosts.map { post ->
                RecommendTablePost.from(post).apply {
                    // RecommendTablePost.from leaves the lateinit tableName unset, so it must be
                    // assigned here; reading it earlier throws
                    // UninitializedPropertyAccessException.
                    tableName = model.name
                }
            },
        )
    }
}
