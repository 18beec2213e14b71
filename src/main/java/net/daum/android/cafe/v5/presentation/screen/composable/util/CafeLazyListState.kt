/*
 * Lets non-suspending callers jump a lazy list to its top or halt its scroll, by launching each
 * action in the given scope.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CafeLazyListState(
    private val coroutineScope: CoroutineScope,
    val state: LazyListState,
) {
    /**
     * Reads false when item 0 is only partly scrolled off, because its offset must also be zero.
     */
    val isScrollToTop: Boolean
        get() = state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0

    fun scrollTop() {
        coroutineScope.launch {
            state.scrollToItem(0)
        }
    }

    fun stopScroll() {
        coroutineScope.launch {
            state.stopScroll()
        }
    }
}
