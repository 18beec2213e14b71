@file:JvmName("CommentFindComposables")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The bottom bar of the comment search: the "keyIndex/size" counter between the buttons that move
 * to the previous and the next match.
 */
@Composable
fun CommentFindMoveBottomBar(
    keyIndex: Int,
    size: Int,
    onPrevCallback: () -> Unit,
    onNextCallback: () -> Unit,
) {
    CafeBottomTabBar {
        CommentFindMoveBottomBarContent(
            totalMatchCount = size,
            currentFocusedPosition = keyIndex,
            onNextButtonClicked = onNextCallback,
            onPreviousButtonClicked = onPrevCallback,
        )
    }
}
