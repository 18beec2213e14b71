/*
 * Turns the repository's open-graph lookup for a URL into a stream of async states: a Loading
 * state, then one Success state per value the repository emits, or a single Error state if the
 * upstream flow throws. The error is sorted by exception type into an HTTP, network, compat or
 * generic error before being wrapped for the presentation layer.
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
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.AttachLinkInfoModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class LoadOpenGraphUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(
        url: String
    ): Flow<CafeAsyncState<AttachLinkInfoModel?>> {
        // loadOpenGraph is reached through OcafeRepositoryImpl, so the injected repository must be
        // that class at runtime.
        return (repository as OcafeRepositoryImpl).loadOpenGraph(url)
            .map<_, CafeAsyncState<AttachLinkInfoModel?>> {
                // The explicit type arguments on map widen each Success to the shared state type,
                // which lets Loading and Error be emitted into the same flow.
                CafeAsyncState.Success(it)
            }
            .onStart {
                // Runs before the upstream is collected, so collectors see Loading(null) first
                // even when the lookup fails at once.
                emit(CafeAsyncState.Loading(null))
            }
            // Rethrown so the next catch turns it into an error state
            .catch {
                throw it
            }
            .catch {
                // Emits one Error and then completes the flow, since catch ends collection after
                // handling.
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(
                            when (it) {
                                is HttpException -> {
                                    // A missing response or error body becomes an empty string,
                                    // paired with the HTTP status code such as 404.
                                    BaseUseCase.createHttpError(
                                        it.response()?.errorBody()?.string()
                                            .orEmpty(),
                                        it.code()
                                    )
                                }
                                is SocketTimeoutException, is UnknownHostException, is IOException -> {
                                    // SocketTimeoutException and UnknownHostException are both
                                    // IOException subclasses, so every I/O failure lands here as
                                    // NetworkError.
                                    NetworkError()
                                }
                                is CafeErrorCompatException -> {
                                    // Copies the wrapped throwable onto the compat error so it
                                    // reaches the error state.
                                    CafeErrorCompatError().apply { throwable = it.throwable }
                                }
                                else -> CafeError()
                            }
                        ),
                        null
                    )
                )
            }

    }
}
