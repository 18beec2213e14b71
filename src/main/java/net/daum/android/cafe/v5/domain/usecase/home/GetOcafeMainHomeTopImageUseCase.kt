/*
 * Turns the repository's main-home top-image flow into UI states: Loading before collection
 * starts, Success for each value, and an Error state once upstream fails.
 */
package net.daum.android.cafe.v5.domain.usecase.home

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
import net.daum.android.cafe.v5.domain.model.OcafeTopImageModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class GetOcafeMainHomeTopImageUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<OcafeTopImageModel>> {
        // The repository must be an OcafeRepositoryImpl; any other implementation makes this cast
        // throw during invoke, before a flow exists to catch it.
        val flow = (repository as OcafeRepositoryImpl).getMainHomeTopImage()
        // The catch operators come after map and onStart, so failures from either reach the error
        // mapping.
        return flow
            .map<_, CafeAsyncState<OcafeTopImageModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrows so the error mapping below handles it.
            .catch { throw it }
            .catch { t ->
                val ce: CafeError = when (t) {
                    is HttpException -> BaseUseCase.createHttpError(t.response()?.errorBody()?.string() ?: "", t.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = t.throwable }
                    else -> CafeError()
                }
                // A failing HTTP 404 with no error body becomes createHttpError("", 404). Timeouts
                // and unknown hosts are IOExceptions, so they all map to NetworkError. After this
                // Error, the flow completes.
                emit(CafeAsyncState.Error(CafeStateError.error(ce), null))
            }
    }
}
