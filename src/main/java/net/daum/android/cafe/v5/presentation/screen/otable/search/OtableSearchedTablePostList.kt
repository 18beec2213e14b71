/*
 * Turns a domain post search result into one page for the paging list, keeping only table posts;
 * totalCount and isMore are taken from the model as given.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import net.daum.android.cafe.v5.domain.model.SearchedPostModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import unnamed.Pageable

/** One page of a table's post search: the posts, whether more follow, and the total count. */
data class OtableSearchedTablePostList(
    val posts: List<PostSearchItem>,
    val isMore: Boolean,
    val totalCount: Int,
) : Pageable {
    override val items: List<PostSearchItem>
        get() = posts

    override val canPaginate: Boolean
        get() = isMore

    fun isEmpty(): Boolean = posts.isEmpty()

    companion object : ModelMapper<SearchPostResultModel, OtableSearchedTablePostList> {
        // Entries that are not SearchedPostModel.TablePost are dropped. A model list of 20 with 2
        // other kinds yields 18 posts while totalCount is unchanged, and isEmpty then reflects the
        // filtered list.
        override fun from(model: SearchPostResultModel) = OtableSearchedTablePostList(
            posts = model.list.filterIsInstance<SearchedPostModel.TablePost>().map { PostSearchItem.from(it) },
            isMore = model.isMore,
            totalCount = model.totalCount,
        )
    }
}
