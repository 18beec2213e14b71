/*
 * Home feed ad entry identified by id and drawn without bottom spacing.
 */
package net.daum.android.cafe.v5.presentation.model.home

data class HomeAdItem(
    val id: Long,
) : HomeItem {
    override fun hasBottomSpace(): Boolean = false
}
