/*
 * Wraps a LazyListState and an optional TopAppBarState to check whether a screen is at its very
 * top and to send it back there. Both scroll actions launch in the given scope, so callers never
 * suspend.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class CafeScrollableState(
    private val scope: CoroutineScope,
    val lazyListState: LazyListState,
    val topAppBarState: TopAppBarState?,
) {

    /**
     * Needs item 0 at offset 0 and, when a bar state exists, a heightOffset of 0f; a null bar
     * state counts as true.
     */
    val isScrollToTop get() =
        lazyListState.firstVisibleItemIndex == 0 &&
            lazyListState.firstVisibleItemScrollOffset == 0 &&
                (topAppBarState?.let { it.heightOffset == 0f } ?: true)

    fun scrollTop() {
        scope.launch {
            // Jumps without animation before the bar animates, both in one coroutine.
            lazyListState.scrollToItem(0)
            // Animate the collapsed top app bar back to fully expanded
            topAppBarState?.let {
                val animator = AnimationState(it.heightOffset)
                // Starts from the current offset, e.g. -120f, and writes each frame's value back
                // until it reaches 0f.
                animator.animateTo(0f) {
                    it.heightOffset = value
                }
            }
        }
    }

    fun stopScroll() {
        scope.launch {
            lazyListState.stopScroll()
        }
    }
}

/** A CafeScrollableState kept across recompositions, scrolling in the composition's scope. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberCafeScrollableState(
    lazyListState: LazyListState = rememberLazyListState(),
    topAppBarState: TopAppBarState? = null,
): CafeScrollableState {
    val scope = rememberCoroutineScope()
    // Keyed on all three inputs, so changing any of them builds a new instance.
    return remember(scope, lazyListState, topAppBarState) {
        CafeScrollableState(scope, lazyListState, topAppBarState)
    }
}
