/*
 * Wraps a repository fetch of a profile's comment page in a flow of async states. The flow emits
 * Loading first, then one Success for each page value. Any upstream failure ends it with a single
 * Error state whose data is null.
 */
package net.daum.android.cafe.v5.domain.usecase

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
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.model.UserCommentsModel
import net.daum.android.cafe.v5.domain.model.request.CommentPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetOcafeProfileCommentsUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(
        lookupInfo: OcafeProfileLookupModel,
        pagingInfo: CommentPagingInfoRequestModel
    ): Flow<CafeAsyncState<UserCommentsModel?>> {
        val profileId = lookupInfo.profileId
        val tableId = lookupInfo.tableId
        // The cast requires the repository to be an OcafeRepositoryImpl; it runs before the flow
        // is built, so a different implementation throws from invoke itself instead of becoming an
        // Error state.
        return (repository as OcafeRepositoryImpl)
            .getOcafeProfileComments(profileId, tableId, pagingInfo)
            .map<_, CafeAsyncState<UserCommentsModel?>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrows so the next catch maps every failure to an error state
            .catch { exception: Throwable -> throw exception }
            .catch { e: Throwable ->
                val error =
                    when (e) {
                        is HttpException -> {
                            // Falls back to an empty body when the exception has no response or no
                            // error body.
                            val errorBody = e.response()?.errorBody()?.string() ?: ""
                            // The error is built from the body text together with the HTTP status
                            // code, for example 404.
                            BaseUseCase.createHttpError(errorBody, e.code())
                        }

                        is SocketTimeoutException,
                        is UnknownHostException,
                        is IOException -> NetworkError()

                        is CafeErrorCompatException -> CafeErrorCompatError().apply {
                            // Passes the wrapped throwable through to the error instead of losing
                            // it.
                            throwable = e.throwable
                        }

                        else -> CafeError()
                    }

                // Emitting from catch makes the error the flow's last value; nothing is emitted
                // after it.
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(error),
                        null
                    )
                )
            }
    }
}
