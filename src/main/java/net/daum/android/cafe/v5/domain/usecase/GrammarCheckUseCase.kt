/*
 * Turns a grammar-check request into a flow of async UI states. It calls the repository, emits
 * Loading before the request runs, wraps each result in Success, and on failure emits one Error
 * state. Failures are mapped to CafeError types by exception kind.
 */
package net.daum.android.cafe.v5.domain.usecase

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableGrammarCheckResultModel
import net.daum.android.cafe.v5.domain.model.request.OtableGrammarCheckRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * Holds no state of its own beyond the repository, so one instance can serve repeated invocations.
 */
class GrammarCheckUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {

    /**
     * Every collection starts a fresh request. A failed run emits Loading and then Error, and the
     * flow then completes.
     */
    operator fun invoke(
        requestModel: OtableGrammarCheckRequestModel
    ): Flow<CafeAsyncState<OtableGrammarCheckResultModel>> {
        // The cast happens when invoke is called, not when the flow is collected.
        return (repository as OcafeRepositoryImpl).getGrammarErrors(requestModel)
            .map<OtableGrammarCheckResultModel, CafeAsyncState<OtableGrammarCheckResultModel>> { result ->
                 CafeAsyncState.Success(result)
            }
            .onStart {
                // Because onStart sits before both catch operators, a failure here is mapped like
                // a request failure.
                emit(CafeAsyncState.Loading(null))
            }
            // Rethrows so the following catch maps the error
            .catch { throwable ->
                throw throwable
            }
            .catch { e ->
                val cafeError: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string().orEmpty(),
                        e.code()
                    )
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                        -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // Error states carry null data. Emitting inside catch ends the flow instead of
                // rethrowing to the collector.
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(cafeError),
                        null
                    )
                )
            }
    }

}
