package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import net.daum.android.cafe.v5.presentation.model.OcafeRelateShot
import unnamed.CafeLazyPagingItems
import unnamed.UiState

/**
 * The results of a shot search: the searched shot, the order and the last page asked for, the
 * posts found (a paging list), their total count, the related shots, and the search error to show
 * (login or verification required, no network), if any.
 */
data class OcafeSearchShotResultState(
    val query: String = "",
    val sortOrder: OcafeSearchShotResultOrder = OcafeSearchShotResultOrder.RECENCY,
    val page: Int = 1,
    val searchedItems: CafeLazyPagingItems = CafeLazyPagingItems(),
    val searchedCount: Int = 0,
    val searchedRelateShots: List<OcafeRelateShot> = emptyList(),
    val errorType: SearchResultErrorAcceptor.ErrorType? = null,
) : UiState {
    /** The request for [page] of [query] in [sortOrder], by default the current ones. */
    fun toRequestModel(
        query: String = this.query,
        page: Int = this.page,
        sortOrder: OcafeSearchShotResultOrder = this.sortOrder,
    ): ShotSearchRequestModel = ShotSearchRequestModel(query = query, page = page, sortOrder = sortOrder)
}
