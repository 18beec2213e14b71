/*
 * Pairs the item list with an observable load state and maps an async result onto both. Success
 * refills the items and marks them Loaded, and an error stores an error state. This class's update
 * just runs the block and returns itself.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.hasLayout

class CafeLazyListItems(
    items: List<Any> = emptyList(),
    loadState: MyCafeScrollListener = CafeFlow,
) : CafeLazyItems(items) {
    var loadState by mutableStateOf(loadState)

    companion object

    internal fun update(state: CafeAsyncState<out BaseFragment>): CafeLazyListItems =
        update {
            // During Loading, a state that already has an error layout is kept, so an error stays
            // shown instead of switching to Loading. Any unmatched state falls back to CafeFlow.
            loadState =
                when (state) {
                    is CafeAsyncState.Error -> LatestPostAuthorClick(state.error.errorLayoutTypeCompat)
                    is CafeAsyncState.Success -> {
                        addAll(state().items, true)
                        Loaded
                    }

                    is CafeAsyncState.Loading -> if (this.loadState.errorLayout.hasLayout()) this.loadState else Loading
                    else -> CafeFlow
                }
        }

    override fun update(block: () -> Unit): CafeLazyListItems {
        block()
        return this
    }

    fun isEmpty() = items.isEmpty()

    /**
     * Compares by equality with Loading, so an error state kept during loading reports false.
     */
    fun isLoading() = loadState == Loading

    override fun toString() = "CafeLazyListItems(items=$items, loadStates=$loadState)"
}
