/*
 * Wraps the repository's certified-profile creation stream in loading, success and error states
 * for callers that collect it as a Flow. Loading is emitted before the upstream starts, each
 * created profile id becomes Success, and an exception thrown upstream ends the stream with one
 * Error state instead of propagating.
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
import net.daum.android.cafe.v5.domain.model.ProfileIdModel
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class CreateCertifiedProfileUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * The repository must be an OcafeRepositoryImpl at runtime, because every call casts it to
     * that type before building the flow.
     */
    operator fun invoke(requestModel: OcafeProfileCreateRequestModel): Flow<CafeAsyncState<ProfileIdModel>> =
        (repository as OcafeRepositoryImpl).createCertifiedProfile(requestModel)
            .map<ProfileIdModel, CafeAsyncState<ProfileIdModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // Map the failure to a domain error before emitting it as an error state
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // SocketTimeoutException and UnknownHostException both extend IOException, so
                // every I/O failure becomes NetworkError. An HTTP failure keeps its status code
                // and error body, or an empty string when there is none. The error is emitted with
                // null data, and the flow then completes.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
