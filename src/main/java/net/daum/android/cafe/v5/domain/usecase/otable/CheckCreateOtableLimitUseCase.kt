/*
 * Wraps the repository's create-Otable limit check as a flow of async states. It emits Loading,
 * then Success for each model the repository emits, or one Error state when the upstream fails.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CheckCreateOtableLimitUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<CheckCreateOtableLimitModel>> {
        // The explicit type arguments on map widen Success to CafeAsyncState, so the Loading and
        // Error states emitted later fit the same flow type.
        return (repository as OcafeRepositoryImpl).checkCreateOtableLimit()
            .map<_, CafeAsyncState<CheckCreateOtableLimitModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { t ->
                val cafeError = when (t) {
                    is HttpException -> BaseUseCase.createHttpError(
                        t.response()?.errorBody()?.string() ?: "",
                        t.code()
                    )
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = t.throwable }
                    else -> CafeError()
                }
                // In the when above, the first matching branch wins. SocketTimeoutException and
                // UnknownHostException are IOException subclasses, so all three become
                // NetworkError, while HTTP failures keep their status code and error body text.
                // Error is emitted rather than thrown, so collectors receive no exception and the
                // flow completes after it.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
