/*
 * Turns a comments request into a flow of async states: Loading first, then Success holding the
 * comments, or a single Error. The converter yields the repository result as a Flow, map wraps it,
 * onStart prepends Loading, and catch converts any thrown exception into a CafeError.
 */
package net.daum.android.cafe.domain.usecase

import unnamed.BookmarkAndArticleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds no state of its own, so each invoke call builds an independent flow.
 */
class GetCommentsUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val repository: BookmarkAndArticleApi,
) : BaseUseCase() {
    /**
     * Nothing runs until the returned flow is collected, and Loading is emitted before the
     * repository call starts.
     */
    operator fun invoke(
        grpCode: String,
        fldId: String,
        dataId: String,
    ): Flow<CafeAsyncState<Comments>> =
        converter.invoke { repository.getComments(grpCode, fldId, dataId) }
            .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }.onStart { emit(CafeAsyncState.Loading(null)) }
            // passes every failure on to the handler below
            .catch { e -> throw e }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // The Error state carries no comments, and the flow then completes normally
                // instead of rethrowing to the collector.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
