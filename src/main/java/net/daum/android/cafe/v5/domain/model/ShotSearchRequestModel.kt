/*
 * Bundles a query, page number and sort order for one search.
 */
package net.daum.android.cafe.v5.domain.model

data class ShotSearchRequestModel(
    val query: String,
    val page: Int,
    val sortOrder: OcafeSearchShotResultOrder
) {
    /**
     * True only when page is 1, so page 0 or 2 gives false.
     */
    val isRefresh: Boolean
        get() = page == 1
}
