/*
 * Holds one page of popular posts for paging. The Pageable members read straight from hasMore and
 * posts, and the companion mapper builds an instance from the domain model.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.OtablePopularPostsModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtablePopularPosts(
    var hasMore: Boolean,
    val totalCount: Int,
    var posts: List<OtablePopularPost>,
) : Pageable {
    override val canPaginate: Boolean
    
        get() = hasMore
    
    override val items: List<OtablePopularPost>
    
        get() = posts

    companion object : ModelMapper<OtablePopularPostsModel, OtablePopularPosts> {

        override fun from(model: OtablePopularPostsModel): OtablePopularPosts {

            // Each domain post is mapped on its own, keeping the list's order and count.
            return OtablePopularPosts(model.hasMore, model.totalCount, model.postList.map({ OtablePopularPost.from(it) }))
        }

    }
}
