/*
 * Blocks one profile through the repository and reports progress as a flow of async states:
 * Loading when collection starts, then Success wrapping the blocked user model, or an Error state
 * built from whatever the request threw.
 */
package net.daum.android.cafe.v5.domain.usecase.block

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.BlockedUserModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Block selected user profile
 */
class OcafeBlockProfileUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(
        profileId: String
    ): Flow<CafeAsyncState<BlockedUserModel>> = (repository as OcafeRepositoryImpl).blockProfile(
        profileId = profileId
    ).map<_, CafeAsyncState<BlockedUserModel>> {
        CafeAsyncState.Success(it)
    }.onStart {
        // Loading is emitted before the upstream request runs, so collectors see it even when the
        // request fails at once.
        emit(CafeAsyncState.Loading(null))
    }.catch {
        // Rethrow so the following catch maps the error to an error state
        throw it
    }.catch {
        // Timeout and unknown-host exceptions are IOException subclasses, and all three become
        // NetworkError.
        val throwable = when (it) {
            is HttpException -> {
                // A missing response or error body becomes an empty string, which is passed on
                // with the HTTP status code.
                val errorBody = it.response()?.errorBody()?.string().orEmpty()
                BaseUseCase.createHttpError(errorBody, it.code())
            }
            is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
            is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
            else -> CafeError()
        }

        // The error is emitted as a state instead of being rethrown, so the flow completes
        // normally.
        emit(CafeAsyncState.Error(CafeStateError.error(throwable), null))
    }

}
