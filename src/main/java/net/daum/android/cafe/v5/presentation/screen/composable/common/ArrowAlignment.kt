/*
 * Names two arrow placements, centered on the bottom or top edge.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

enum class ArrowAlignment {
    BottomCenter,
    TopCenter
}
