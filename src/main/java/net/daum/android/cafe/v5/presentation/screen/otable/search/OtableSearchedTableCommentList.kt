/*
 * Wraps one page of comment search results for the paging list. The companion maps each domain
 * comment to a CommentSearchItem, and the Pageable members expose those comments and the isMore
 * flag.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import net.daum.android.cafe.activity.search.result.post.CommentSearchItem
import net.daum.android.cafe.v5.domain.model.SearchCommentResultModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import unnamed.Pageable

/** One page of a table's comment search: the comments, whether more follow, and the total count. */
data class OtableSearchedTableCommentList(
    val comments: List<CommentSearchItem>,
    val isMore: Boolean,
    val totalCount: Int,
) : Pageable {
    override val items: List<CommentSearchItem>
        get() = comments

    /**
     * Mirrors isMore, so a page with no comments but isMore set still reports that it can
     * paginate.
     */
    override val canPaginate: Boolean
        get() = isMore

    /**
     * True only for a page with no comments, whatever totalCount says.
     */
    fun isEmpty(): Boolean = comments.isEmpty()

    companion object : ModelMapper<SearchCommentResultModel, OtableSearchedTableCommentList> {
        override fun from(model: SearchCommentResultModel) = OtableSearchedTableCommentList(
            comments = model.list.map { CommentSearchItem.from(it) },
            isMore = model.isMore,
            totalCount = model.totalCount,
        )
    }
}
