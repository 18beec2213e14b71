/*
 * Holds the comment-search sort choice, newest first by default. Each option carries a string
 * resource for its label and maps one-to-one onto the sort type sent in a comment search request.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.annotation.StringRes
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO

data class OcafeCommentSearchFilter(
    val sortOrder: SortOrder = SortOrder.Latest,
) {
    enum class SortOrder(@StringRes val descRes: Int) {
        Accuracy(R.string.OtableSearchFragment_order_accuracy),
        Latest(R.string.OtableSearchFragment_order_latest),
        RecommendCount(R.string.OtableSearchFragment_order_recommend_count);

        /**
         * The when is an expression covering every constant, so a new constant without a branch
         * here will not compile.
         */
        fun toRequest(): SearchCommentSortTypeDTO = when (this) {
            Accuracy -> SearchCommentSortTypeDTO.ACCURACY
            Latest -> SearchCommentSortTypeDTO.RECENCY
            RecommendCount -> SearchCommentSortTypeDTO.RECOMMEND
        }
    }
}
