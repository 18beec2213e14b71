/*
 * Names the two kinds of floating button on the explore screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

enum class TableExploreFloatingButtonType {
    ScrollTop,
    CreateTable,
}
