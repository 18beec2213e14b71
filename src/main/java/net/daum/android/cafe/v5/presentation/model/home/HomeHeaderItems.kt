/*
 * Groups a list of header items into one home item that reports no bottom space.
 */
package net.daum.android.cafe.v5.presentation.model.home

data class HomeHeaderItems(
    val items: List<HomeHeaderItem>,
) : HomeItem {
    override fun hasBottomSpace() = false
}
