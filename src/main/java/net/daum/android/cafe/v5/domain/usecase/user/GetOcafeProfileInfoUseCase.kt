/*
 * Turns the repository's profile-info flow into an async-state flow. It emits Loading first, then
 * one Success for each model. On failure it emits a single Error whose domain error is chosen by
 * the exception type, and then the flow ends.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeProfileInfoModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOcafeProfileInfoUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * The flow is cold: each collection emits Loading(null) before the repository flow for this
     * profileId starts.
     */
    operator fun invoke(
        profileId: String
    ): Flow<CafeAsyncState<OcafeProfileInfoModel>> = repository.getOcafeProfileInfo(profileId)
        .map<OcafeProfileInfoModel, CafeAsyncState<OcafeProfileInfoModel>> { CafeAsyncState.Success(it) }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        .catch { e ->
            throw e
        }
        .catch { e ->
            // Map the failure to a domain error and emit it as an error state
            val error = when (e) {
                is HttpException -> {
                    // A missing response or error body becomes an empty string, so createHttpError
                    // always gets a non-null body together with the HTTP status code.
                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                    BaseUseCase.createHttpError(errorBody, e.code())
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // The wrapped throwable is copied onto the error, so the cause stays
                    // reachable.
                    throwable = e.throwable
                }
                else -> {
                    // Any exception not matched above becomes a plain CafeError.
                    CafeError()
                }
            }
            // The Error state carries null data.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
