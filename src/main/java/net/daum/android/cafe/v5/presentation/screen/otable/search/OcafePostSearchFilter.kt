/*
 * Holds the post-search options: which text to match and how to order results, with title plus
 * body and newest first as defaults. Each option enum pairs a label string resource with a
 * toRequest mapping onto the post search request type. Range and order are set independently, so
 * any pair is allowed.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import androidx.annotation.StringRes
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO

data class OcafePostSearchFilter(
    val searchRange: SearchRange = SearchRange.TitleAndContent,
    val sortOrder: SortOrder = SortOrder.Latest,
) {
    enum class SearchRange(@StringRes val descRes: Int) {
        TitleAndContent(R.string.OtableSearchFragment_range_post_title_and_content),
        Title(R.string.OtableSearchFragment_range_post_title);

        /**
         * Title-only maps to POST_TITLE; the default maps to TITLE_CONTENT.
         */
        fun toRequest(): SearchPostResultTypeDTO = when (this) {
            TitleAndContent -> SearchPostResultTypeDTO.TITLE_CONTENT
            Title -> SearchPostResultTypeDTO.POST_TITLE
        }
    }

    /**
     * Adds CommentCount beyond the comment filter's orders; the labels are shared, but the enums
     * are separate types and cannot be swapped.
     */
    enum class SortOrder(@StringRes val descRes: Int) {
        Accuracy(R.string.OtableSearchFragment_order_accuracy),
        Latest(R.string.OtableSearchFragment_order_latest),
        CommentCount(R.string.OtableSearchFragment_order_comment_count),
        RecommendCount(R.string.OtableSearchFragment_order_recommend_count);

        fun toRequest(): SearchPostSortTypeDTO = when (this) {
            Accuracy -> SearchPostSortTypeDTO.ACCURACY
            Latest -> SearchPostSortTypeDTO.RECENCY
            CommentCount -> SearchPostSortTypeDTO.COMMENT
            RecommendCount -> SearchPostSortTypeDTO.RECOMMEND
        }
    }
}
