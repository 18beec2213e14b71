package net.daum.android.cafe.v5.presentation.screen.composable.common

/**
 * Chooses how top bar content moves while the screen scrolls.
 */
enum class CafeTopBarLayoutContent {
    /**
     * Content stays completely fixed and does not move
     */
    Pinned,

    /**
     * Content gradually collapses with scroll movement
     */
    Collapsing,

    /**
     * Content follows the existing TopBar behavior
     */
    TopBar
}
