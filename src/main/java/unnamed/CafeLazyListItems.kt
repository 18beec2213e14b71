/*
 * Keeps a list of items alongside a load state that Compose can observe, and merges async results
 * into both. The state lives in a Compose mutable state, so a composition that reads loadState
 * recomposes whenever it changes. update(result) is the main entry point: a success edits the
 * inherited items list in place, and every other kind of result only replaces the state. isLoading
 * and errorLayout are both derived from the current state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class CafeLazyListItems(
    items: List<Any> = emptyList(),
    initialState: ViewState = InitialState
) : ItemList(items) {

    /**
     * Reads through loadState inside a composition subscribe to this holder, and writes trigger
     * recomposition.
     */
    private val loadStateHolder = mutableStateOf<ViewState>(initialState)
    var loadState: ViewState
        get() = loadStateHolder.value
        set(value) {
            loadStateHolder.value = value
        }

    companion object {
        /**
         * The cast is unchecked, so null elements are kept as they are. The default state is
         * SuccessResult here, while the constructor defaults to InitialState.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> from(
            items: List<T?>,
            initialState: ViewState = SuccessResult
        ): CafeLazyListItems =
            CafeLazyListItems(items = items as List<Any>, initialState = initialState)
    }

    fun isEmpty(): Boolean = items.isEmpty()

    fun isLoading(): Boolean =
        loadState == LoadingState

    fun errorLayout(): ErrorLayoutType {
        return loadState.errorLayout
    }

    override fun toString(): String {
        return "CafeLazyListItems(items=$items, loadStates=$loadState)"
    }

    /**
     * Runs onUpdate against this same instance and returns it, so callers can chain calls on the
     * mutated object.
     */
    override fun update(onUpdate: () -> Unit): CafeLazyListItems = apply { onUpdate() }

    internal fun update(result: CafeAsyncState<out ItemsProvider>): CafeLazyListItems =
        update {
            // Success changes items and sets loadState to SuccessResult; every other result changes
            // only loadState.
            when (result) {
                is Success -> {
                    // Clears placeholder markers before appending, so the loading or retry row
                    // does not stay in the middle of the list. For example, [a, LoadingState]
                    // followed by a success with [b] becomes [a, b].
                    items.removeAll { it == LoadingState || it == RetryState }
                    items.addAll(result.data.items)
                    loadState = SuccessResult
                }

                is Failure -> {
                    loadState = ErrorResult(cause = result.throwable)
                }

                is Loading -> {
                    loadState = LoadingState
                }

                else -> {
                    // Any other result supplies its own viewState, which is stored unchanged.
                    loadState = result.viewState
                }
            }
        }
}
