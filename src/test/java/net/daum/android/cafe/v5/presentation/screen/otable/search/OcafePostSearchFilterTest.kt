/*
 * Checks, as a plain JVM test with no Android runtime, that fresh post and comment filters start
 * on the title-and-content range and recency order, and that mapping every enum entry through
 * toRequest gives the request values in declaration order.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO
import org.junit.Assert.assertEquals
import org.junit.Test

/** The table search filters: a new search's defaults and the values each choice sends to the server. */
class OcafePostSearchFilterTest {
    @Test
    fun newSearchLooksInTitleAndContentNewestFirstAndEachChoiceSendsItsOwnValue() {
        val post = OcafePostSearchFilter()
        assertEquals(SearchPostResultTypeDTO.TITLE_CONTENT, post.searchRange.toRequest())
        assertEquals(SearchPostSortTypeDTO.RECENCY, post.sortOrder.toRequest())
        assertEquals(SearchCommentSortTypeDTO.RECENCY, OcafeCommentSearchFilter().sortOrder.toRequest())

        // Every other choice sends its own value.
        assertEquals(
            listOf(SearchPostResultTypeDTO.TITLE_CONTENT, SearchPostResultTypeDTO.POST_TITLE),
            OcafePostSearchFilter.SearchRange.values().map { it.toRequest() },
        )
        // The expected list follows SortOrder's declaration order. Reordering or adding an entry
        // fails this assertion even when each single mapping is still right.
        assertEquals(
            listOf(SearchPostSortTypeDTO.ACCURACY, SearchPostSortTypeDTO.RECENCY, SearchPostSortTypeDTO.COMMENT, SearchPostSortTypeDTO.RECOMMEND),
            OcafePostSearchFilter.SortOrder.values().map { it.toRequest() },
        )
        assertEquals(
            listOf(SearchCommentSortTypeDTO.ACCURACY, SearchCommentSortTypeDTO.RECENCY, SearchCommentSortTypeDTO.RECOMMEND),
            OcafeCommentSearchFilter.SortOrder.values().map { it.toRequest() },
        )
    }
}
