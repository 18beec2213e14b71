/*
 * Home footer item whose type defaults to a random HomeFooterType entry.
 */
package net.daum.android.cafe.v5.presentation.model.home

data class HomeFooterItem(
    val type: HomeFooterType = HomeFooterType.entries.random(),
): HomeItem {
    override fun hasBottomSpace() = false
}
