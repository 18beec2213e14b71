package unnamed

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Load state of a list or a screen part: not started, loading, loaded, or failed with the error
 * layout to show.
 */
sealed class ViewState {
    /** The error layout to show; only a failure has one. */
    open val errorLayout: ErrorLayoutType
        get() = ErrorLayoutType.NONE

    data object Initial : ViewState()

    data object Loading : ViewState()

    data object Success : ViewState()

    data class LoadFailure(val errorLayoutType: ErrorLayoutType?) : ViewState() {
        override val errorLayout: ErrorLayoutType
            get() = errorLayoutType ?: ErrorLayoutType.NONE
    }
}
