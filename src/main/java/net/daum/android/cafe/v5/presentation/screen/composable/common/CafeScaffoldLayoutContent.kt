/*
 * Private tags for a top bar and content, visible only in this file.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

private enum class CafeScaffoldLayoutContent {
    TopBar,
    Content,
}
