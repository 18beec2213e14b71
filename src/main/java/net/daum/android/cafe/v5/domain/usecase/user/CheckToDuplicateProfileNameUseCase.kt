/*
 * Checks whether a profile name is already in use and turns the repository's Boolean flow into
 * async states. Loading comes first, then Success with the result, or one Error state built from
 * whatever exception the upstream throws.
 */
package net.daum.android.cafe.v5.domain.usecase.user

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
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CheckToDuplicateProfileNameUseCase(
        val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(keyword: String): Flow<CafeAsyncState<Boolean>> {
        // The repository must be an OcafeRepositoryImpl, because the cast happens when invoke is
        // called, before the flow exists.
        return (repository as OcafeRepositoryImpl).checkToDuplicateProfileName(keyword)
                .map<_, CafeAsyncState<Boolean>> { CafeAsyncState.Success(it) }
                .onStart { emit(CafeAsyncState.Loading(null)) }
                // Rethrows so that the following handler maps the failure to an error state
                .catch { throw it }
                .catch {
                    // The branch order matters: SocketTimeoutException and UnknownHostException
                    // are IOException subtypes, so all three produce NetworkError.
                    when (it) {
                        is HttpException -> {
                            // A missing response or error body becomes an empty string, which is
                            // passed to createHttpError together with the HTTP status code.
                            it.response()?.errorBody()?.string().orEmpty().run {
                                BaseUseCase.createHttpError(this, it.code())
                            }
                        }

                        is SocketTimeoutException, is UnknownHostException, is IOException -> {
                            NetworkError()
                        }

                        is CafeErrorCompatException -> {
                            CafeErrorCompatError().apply {
                                // Keeps the wrapped cause so it stays available on the error
                                // object.
                                throwable = it.throwable
                            }
                        }

                        else -> {
                            CafeError()
                        }
                    }.run {
                        // The error is emitted in place of the exception, so collectors get an
                        // Error state with null data and the flow then completes.
                        emit(CafeAsyncState.Error(CafeStateError.error(this), null))
                    }
                }
    }
}
