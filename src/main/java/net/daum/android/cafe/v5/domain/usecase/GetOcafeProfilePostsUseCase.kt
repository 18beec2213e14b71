/*
 * Turns the repository's stream of a profile's posts into Loading, Success and Error states for
 * the screen. The profile and table ids come from the lookup model, and the paging request is
 * passed on unchanged. A Loading state is emitted before any posts, and each posts model is then
 * wrapped as Success. Any exception thrown upstream ends the stream with a single Error state,
 * whose error kind depends on the exception type.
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
import net.daum.android.cafe.v5.domain.model.UserPostsModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class GetOcafeProfilePostsUseCase (
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(
        lookupInfo: OcafeProfileLookupModel,
        pagingInfo: PostPagingInfoRequestModel
    ): Flow<CafeAsyncState<UserPostsModel>> {
        val profileId = lookupInfo.profileId
        val tableId = lookupInfo.tableId
        return (repository as OcafeRepositoryImpl)
            .getOcafeProfilePosts(profileId, tableId, pagingInfo)
            .map<UserPostsModel, CafeAsyncState<UserPostsModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // onStart runs before the repository flow is collected, so Loading is always the
                // first value, even when the request fails.
                emit(CafeAsyncState.Loading(null))
            }
            .catch { throwable ->
                // Rethrow so the following catch maps it to an error state
                throw throwable
            }
            .catch { exception ->
                val cafeError = when (exception) {
                    is retrofit2.HttpException -> {
                        val code = exception.code()
                        // A missing response or error body becomes an empty string, so a 404
                        // without a body calls createHttpError("", 404).
                        val body = exception.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(body, code)
                    }

                    is java.net.SocketTimeoutException,
                    is java.net.UnknownHostException,
                    is java.io.IOException -> {
                        // All three listed types are IOException or its subclasses, so any I/O
                        // failure maps to a plain NetworkError.
                        NetworkError()
                    }

                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            // Carries the wrapped throwable over to the new error so its cause is
                            // kept.
                            throwable = exception.throwable
                        }
                    }

                    else -> {
                        CafeError()
                    }
                }

                val error = CafeStateError.error(cafeError)
                // catch stops the upstream flow, so this Error is the last value emitted.
                emit(CafeAsyncState.Error(error, null))
            }
    }
}
