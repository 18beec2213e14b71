package unnamed

import net.daum.android.cafe.v5.presentation.model.error.hasLayout
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Refresh and page loads are tracked separately, so a page load can be in progress or fail without
 * changing the refresh state.
 */
data class PagingLoadStates(
    /**
     * 다음 페이지를 불러올 수 있는 상태인지 나타냅니다.
     */
    val canPaginate: Boolean = false,
    /**
     * 새로 고침의 상태를 나타냅니다.
     */
    val refresh: ViewState = ViewState.Initial,
    /**
     * 페이징의 상태를 나타냅니다.
     */
    val page: ViewState = ViewState.Initial
) {
    /** 새로 고침 상태의 오류 레이아웃 타입을 가져옵니다.*/
    fun getErrorLayout(): ErrorLayoutType = refresh.errorLayout

    /** 유효한 에러 레이아웃을 가지고 있는지 여부 */
    fun hasErrorLayout() = getErrorLayout().hasLayout()

    /** [ViewState.Initial] */
    val isInitial get() = refresh == ViewState.Initial

    /** [ViewState.Loading] */
    val isLoading get() = refresh == ViewState.Loading

    /** [ViewState.Loading] */
    val isPaging get() = page == ViewState.Loading

    /**
     * Keeps the current canPaginate; only the state chosen by type is replaced.
     */
    internal fun modifyState(type: PagingLoadType, new: ViewState) = modifyState(type, canPaginate, new)

    internal fun modifyState(type: PagingLoadType, canPaginate: Boolean, new: ViewState) = when (type) {
        // Only REFRESH writes to refresh; every other load type writes to page.
        PagingLoadType.REFRESH -> copy(canPaginate = canPaginate, refresh = new)
        else -> copy(canPaginate = canPaginate, page = new)
    }
}
