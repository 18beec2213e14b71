package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType

public class CafeLazyPagingItems(items: List<Any> = emptyList(), loadStates: PagingLoadStates = PagingLoadStates()): ItemList(items) {

    /**
     * Backed by Compose state, so composables reading loadStates recompose when it is replaced.
     */
    private val loadStateHolder: MutableState<PagingLoadStates> = mutableStateOf(loadStates) // 상태를 변경할 수 있도록 MutableState 사용

    // 상태를 가져오는 프로퍼티
    public var loadStates: PagingLoadStates
        get() = loadStateHolder.value
        set(value) {
            loadStateHolder.value = value // 값 변경은 래퍼를 통해 수행
        }

    // 추가적인 편의 프로퍼티
    public val isLoading: Boolean
        get() = loadStates.isLoading

    /**
     * Depends only on items, not on load state, so a list can be empty while still loading.
     */
    public val isEmpty: Boolean
        get() = items.isEmpty()

    public val isNotEmpty: Boolean
        get() = items.isNotEmpty()

    public val isInitial: Boolean
        get() = loadStates.isInitial

    // toString() 오버라이드
    override fun toString(): String {
        return "CafeLazyPagingItems(items=$items, loadStates=$loadStates)"
    }

    // 상태를 변경하는 메소드 (Mutator 역할)
   override fun update(mutator: () -> Any?): CafeLazyPagingItems {
        // The mutator runs on this instance and no copy is made; callers get the same object back
        // for chaining.
        mutator() // 상태를 변경하는 mutator 호출
        return this // 현재 인스턴스 반환
    }

    // 로드 상태 업데이트를 위한 메소드
    internal fun update(state: CafeAsyncState<*>, loadType: PagingLoadType): CafeLazyPagingItems {
        return update {
            // Assigning through the setter stores the new value in the state holder so composables
            // see it.
            loadStates = loadStates.onUpdate(state, loadType)
        }
    }

    /**
     * The state of the load of this type follows the async state; canPaginate is kept.
     */
    private fun PagingLoadStates.onUpdate(state: CafeAsyncState<*>, loadType: PagingLoadType): PagingLoadStates =
        when (state) {
            is CafeAsyncState.Initial -> modifyState(loadType, ViewState.Initial)
            is CafeAsyncState.Loading -> modifyState(loadType, ViewState.Loading)
            is CafeAsyncState.Success -> modifyState(loadType, ViewState.Success)
            is CafeAsyncState.Error -> modifyState(loadType, ViewState.LoadFailure(state.error.errorLayoutTypeCompat))
        }

    public companion object {
        public inline fun <reified T : Any> from(
            model: List<T>,
            refresh: ViewState = ViewState.Success,
            page: ViewState = ViewState.Initial
        ): CafeLazyPagingItems {
            return CafeLazyPagingItems(
                items = model as List<Any>,
                loadStates = PagingLoadStates(false, refresh, page)
            )
        }
    }
}
