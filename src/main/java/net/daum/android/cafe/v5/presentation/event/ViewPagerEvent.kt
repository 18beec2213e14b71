/*
 * Lists the two events a view pager screen can react to.
 */
package net.daum.android.cafe.v5.presentation.event

enum class ViewPagerEvent {
    TabReselected,
    RefreshCurrentTab,
}
