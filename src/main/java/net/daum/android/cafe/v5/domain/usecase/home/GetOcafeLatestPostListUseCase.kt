/*
 * Turns the repository's stream of latest-post pages into UI states: Loading first, then Success
 * for each page, and one Error state if the upstream flow throws. Exceptions are mapped by type to
 * a domain error, wrapped in CafeStateError and emitted, so collectors get an Error state instead
 * of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.LatestPostItemsModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class GetOcafeLatestPostListUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * The repository is cast to OcafeRepositoryImpl, so the injected repository must be that
     * class.
     */
    operator fun invoke(requestModel: PostPagingInfoRequestModel) =
        (repository as OcafeRepositoryImpl).getOcafeLatestPosts(requestModel)
            .map<LatestPostItemsModel, CafeAsyncState<LatestPostItemsModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e -> throw(e) }
            .catch { e ->
                val error = when (e) {
                    is HttpException -> {
                        // Carries the HTTP status code and the raw error body text, or an empty
                        // string when there is no body.
                        BaseUseCase.createHttpError(
                            e.response()?.errorBody()?.string() ?: "",
                            e.code()
                        )
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // SocketTimeoutException and UnknownHostException are both IOExceptions,
                        // so any I/O failure lands here.
                        NetworkError()
                    }

                    is CafeErrorCompatException -> { // for error compat
                        // Keeps the throwable carried by the compat exception so callers can still
                        // inspect it.
                        CafeErrorCompatError().apply {
                            throwable = e.throwable
                        }
                    }

                    else -> {
                        CafeError()
                    }
                }
                // No data accompanies the error, and the flow completes after this emission.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
