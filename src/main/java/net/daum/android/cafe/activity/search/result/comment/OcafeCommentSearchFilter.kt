/*
 * Holds the sort choice for comment search results and converts it into a tracking layer or a
 * request sort type.
 */
package net.daum.android.cafe.activity.search.result.comment

import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO
import net.daum.android.cafe.v5.presentation.base.Copyable

data class OcafeCommentSearchFilter(
    var sortOrder: SortOrder
) : Copyable<OcafeCommentSearchFilter> {
    /**
     * Returns a separate instance, so setting sortOrder on the copy leaves this one unchanged.
     */
    override fun copyObj(): OcafeCommentSearchFilter {
        return copy(sortOrder = sortOrder)
    }

    enum class SortOrder(val descRes: Int) {
        Accuracy(R.string.OtableSearchFragment_order_accuracy),
        Recency(R.string.OtableSearchFragment_order_latest),
        ;
        
        /**
         * The when has no else branch, so adding a SortOrder constant will not compile until it is
         * mapped here and in toRequest.
         */
        fun toLayer(): Layer {
            return when (this) {
                Accuracy -> Layer.comment_sorting_option_accuracy
                Recency -> Layer.comment_sorting_option_latest
            }
        }

        /**
         * Converts the choice into the sort type sent with the comment search request.
         */
        fun toRequest(): SearchCommentSortTypeDTO {
            return when (this) {
                Accuracy -> SearchCommentSortTypeDTO.ACCURACY
                Recency -> SearchCommentSortTypeDTO.RECENCY
            }
        }
    }
}
