package net.daum.android.cafe.v5.domain.usecase.otable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableNameHintModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * 게시판 이름 자동완성 관련 usecase.
 */
class GetOtableNameHintUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Returns a cold flow for the hint lookup of keyword, optionally scoped by grpcode; a
     * collector sees Loading first, then one Success per upstream value, or a single Error if the
     * upstream throws, after which the flow completes.
     */
    operator fun invoke(
        keyword: String,
        grpcode:Long? = null,
    ): Flow<CafeAsyncState<OtableNameHintModel>> {
        // onStart emits Loading ahead of any wrapped result, and the later catch handles failures
        // from both the request and the mapping.
        return (repository as OcafeRepositoryImpl).getTableNameHint(keyword, grpcode)
            .map<_, CafeAsyncState<OtableNameHintModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { exception ->
                val cafeError = when (exception) {
                    is HttpException -> {
                        // When there is no response or error body, an empty string is passed on
                        // instead of null.
                        val errorBody = exception.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, exception.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // SocketTimeoutException and UnknownHostException are both IOException
                        // subtypes, so every IOException reaching this branch becomes the same
                        // NetworkError.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            // Keeps the wrapped cause so it stays available on the resulting
                            // error.
                            throwable = exception.throwable
                        }
                    }
                    else -> {
                        // Any other exception type falls back to a plain CafeError.
                        CafeError()
                    }
                }
                // The second argument is null, as with Loading; the exception is consumed here
                // rather than rethrown to the collector.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
