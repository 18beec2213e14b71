/*
 * Holds one page of shot search results for the presentation layer, built from the domain result
 * model. The companion mapper converts each post and each related shot through their own from
 * mappers and copies the paging flags, counts and search context unchanged. The Pageable overrides
 * then expose the post list as items and isMore as canPaginate.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.OcafeRelateShotModel
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchPostModel
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OcafeShotSearchPostPage(
    val list: List<OcafeShotSearchPost>,
    val relateShots: List<OcafeRelateShot>,
    val isMore: Boolean,
    val pageableCount: Int,
    val totalCount: Int,
    val searchCtx: String
) : Pageable {

    override val items: List<OcafeShotSearchPost>
        get() = list

    /**
     * Whether another page can load depends only on the isMore flag from the result model;
     * pageableCount and totalCount are never consulted here.
     */
    override val canPaginate: Boolean
        get() = isMore

    companion object : ModelMapper<OcafeShotSearchResultModel, OcafeShotSearchPostPage> {
        /**
         * Both lists are mapped element by element, so an empty list in the model gives an empty
         * list here.
         */
        override fun from(model: OcafeShotSearchResultModel): OcafeShotSearchPostPage = OcafeShotSearchPostPage(
            list = model.list.map { post: OcafeShotSearchPostModel -> OcafeShotSearchPost.from(post) },
            relateShots = model.relateShots.map { shot: OcafeRelateShotModel -> OcafeRelateShot.from(shot) },
            isMore = model.isMore,
            pageableCount = model.pageableCount,
            totalCount = model.totalCount,
            searchCtx = model.searchCtx
        )
    }
}
