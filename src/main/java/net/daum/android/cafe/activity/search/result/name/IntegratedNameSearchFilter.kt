/*
 * Holds the target and sort order chosen for a cafe name search and turns each choice into a
 * tracking layer and a request DTO value. A filter is built by create, which picks the target's
 * first allowed sort order. Both properties are mutable vars, so copyObj returns a separate copy,
 * and edits to one instance leave the other unchanged.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.v5.data.model.request.SearchNameSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.presentation.base.Copyable
import net.daum.android.cafe.R

data class IntegratedNameSearchFilter(
    var searchTarget: SearchTarget, var sortOrder: SortOrder
) : Copyable<IntegratedNameSearchFilter> {

    override fun copyObj(): IntegratedNameSearchFilter {
        return copy()
    }

    companion object {
        /**
         * For Cafe this gives Accuracy, the first of its usedSortOrders; a target with an empty
         * list would make first() throw.
         */
        fun create(target: SearchTarget) = IntegratedNameSearchFilter(target, target.usedSortOrders.first())
    }

    enum class SearchTarget(
        val descRes: Int,
        val usedSortOrders: List<SortOrder>
    ) {
        Cafe(R.string.cafe, listOf(SortOrder.Accuracy, SortOrder.Ranking, SortOrder.Members));

        /**
         * The when is exhaustive over the enum, so adding a target will not compile until it has a
         * layer and a DTO value.
         */
        fun toLayer() = when (this) {
            Cafe -> Layer.name_filter_cafe
        }

        fun toRequest() = when (this) {
            Cafe -> SearchTargetDTO.CAFE
        }
    }

    enum class SortOrder(
        val descRes: Int
    ) {
        Accuracy(R.string.SearchContent_item_select_sorttype_accuracy),
        Ranking(R.string.SearchContent_item_select_sorttype_rank),
        Members(R.string.SearchContent_item_select_sorttype_membercnt);

        fun toLayer() = when (this) {
            Accuracy -> Layer.name_sorting_option_accuracy
            Ranking -> Layer.name_sorting_option_ranking
            Members -> Layer.name_sorting_option_member
        }

        /**
         * Ranking is sent as RANK and Members as MEMBER, so the enum names and DTO names differ
         * and must be matched through this mapping.
         */
        fun toRequest() = when (this) {
            Accuracy -> SearchNameSortTypeDTO.ACCURACY
            Ranking -> SearchNameSortTypeDTO.RANK
            Members -> SearchNameSortTypeDTO.MEMBER
        }
    }
}
