/*
 * Turns the repository's details stream for one table into UI states: Loading first, Success for
 * each model emitted, or one Error state built from whatever was thrown. The repository must be an
 * OcafeRepositoryImpl, because invoke casts it before building the flow.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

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
import net.daum.android.cafe.v5.domain.model.OtableDetailsModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class GetOtableDetailsUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * The cast runs when invoke is called, outside the flow, so a failed cast is thrown to the
     * caller, not turned into an Error state. Failures from upstream are mapped as follows. An
     * HttpException keeps its status code and error body, or an empty string when there is no
     * body. Any IOException, timeouts and unknown hosts included, becomes NetworkError. Anything
     * else becomes CafeError.
     */
    operator fun invoke(tableId: Long): Flow<CafeAsyncState<OtableDetailsModel>> =
        (repository as OcafeRepositoryImpl).getOtableDetails(tableId)
            .map<OtableDetailsModel, CafeAsyncState<OtableDetailsModel>> {
                CafeAsyncState.Success(it)
            }.onStart {
                // Loading is emitted before the repository flow is collected, so collectors see it
                // even when the request fails at once.
                emit(CafeAsyncState.Loading(null))
            }.catch {
                // Rethrown unchanged; the next catch turns it into an error state.
                throw it
            }.catch { throwable ->
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(
                            when (throwable) {
                                is HttpException -> BaseUseCase.createHttpError(
                                    throwable.response()?.errorBody()?.string() ?: "",
                                    throwable.code(),
                                )

                                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                                is CafeErrorCompatException -> CafeErrorCompatError().also {
                                    // The wrapped cause is copied onto the new error so it is not
                                    // lost.
                                    it.throwable = throwable.throwable
                                }
                                else -> CafeError()
                            },
                        ),
                        null,
                    ),
                )
            }
}
