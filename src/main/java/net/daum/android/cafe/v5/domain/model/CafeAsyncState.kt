/*
 * Models an asynchronous load as Initial, Loading, Success or Error, each exposing optional data
 * through invoke. The extensions map a state to another type, refill Loading data, test for
 * success, and return an error's layout type only when that layout exists.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.hasLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

sealed class CafeAsyncState<out T>(open val data: T?) {
    data object Initial : CafeAsyncState<Nothing>(null)
    data class Loading<out T>(override val data: T? = null) : CafeAsyncState<T>(data)

    data class Success<out T>(override val data: T) : CafeAsyncState<T>(data) {
        override fun invoke() = data
    }

    data class Error<out T>(
        val error: CafeStateError = CafeStateError.Companion.error(ErrorLayoutType.NONE),
        override val data: T? = null,
        var consumed: Boolean = false
    ) : CafeAsyncState<T>(data) {
        fun hasLayout() = error.errorLayoutTypeCompat.hasLayout()
    }

    open operator fun invoke(): T? = data
}

/**
 * Only Success runs transform. Loading and Error lose their data, and Error keeps its error and
 * consumed flag.
 */
suspend inline fun <T, R> CafeAsyncState<T>.copy(transform: suspend (T) -> R): CafeAsyncState<R> = when (this) {
    CafeAsyncState.Initial -> CafeAsyncState.Initial
    is CafeAsyncState.Loading -> CafeAsyncState.Loading(data = null)
    is CafeAsyncState.Success -> CafeAsyncState.Success(data = transform.invoke(data))
    is CafeAsyncState.Error -> CafeAsyncState.Error(error, data = null, consumed)
}

/**
 * Replaces a Loading state's data with the transform result; other states return unchanged.
 */
suspend inline fun <T> CafeAsyncState<T>.mapIfLoading(transform: suspend () -> T): CafeAsyncState<T> = when (this) {
    is CafeAsyncState.Loading -> CafeAsyncState.Loading(transform.invoke())
    else -> this
}

val <T> CafeAsyncState<T>.isSuccess: Boolean
    get() = this is CafeAsyncState.Success

/**
 * Returns null for every non-Error state and for errors whose layout type reports no layout.
 */
inline fun <T> CafeAsyncState<T>.errorLayoutIfShowing(): ErrorLayoutType? {
    if (this is CafeAsyncState.Error<*>) {
        if (hasLayout()) {
            return error.errorLayoutTypeCompat
        }
    }
    return null
}
