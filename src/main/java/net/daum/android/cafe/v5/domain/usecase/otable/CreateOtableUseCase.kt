/*
 * Wraps creating an otable in a flow of async UI states. The repository's flow of OtableIdModel is
 * mapped to Success, and Loading is emitted before it. Any upstream exception is classified into a
 * CafeError, converted to CafeStateError and emitted as Error instead of being rethrown.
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
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.model.request.OtableCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CreateOtableUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * As an operator, callers write useCase(request); a repository flow that emits one id yields
     * Loading(null), then Success(id), and then the flow completes.
     */
    operator fun invoke(
        requestModel: OtableCreateRequestModel
    ): Flow<CafeAsyncState<OtableIdModel>> =
        (repository as OcafeRepositoryImpl).createOtable(requestModel)
            .map<OtableIdModel, CafeAsyncState<OtableIdModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Passes the failure on to the error mapping below.
            .catch { throw it }
            .catch { error ->
                val cafeError = when (error) {
                    is HttpException -> {
                        // Reads the HTTP error body as text, falling back to empty when the
                        // response or body is absent, so createHttpError always gets a string
                        // together with the status code.
                        val errorBody = error.response()?.errorBody()?.string() ?: ""

                        BaseUseCase.createHttpError(errorBody, error.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException ->
                        NetworkError()
                    is CafeErrorCompatException -> {
                        // Copies the wrapped cause onto the compat error so it is carried through
                        // to the presentation error.
                        CafeErrorCompatError().apply { throwable = error.throwable }
                    }
                    else -> CafeError()
                }

                // Turns the domain-level error into the presentation error type, so collectors
                // only ever see CafeStateError inside CafeAsyncState.Error.
                val occafeError = CafeStateError.Companion.error(cafeError)

                // Emitting here ends the flow normally, so collectors see Loading followed by
                // Error rather than receiving an exception.
                emit(CafeAsyncState.Error(occafeError, null))
            }
}
