/*
 * Turns a post deletion into a stream of UI states: Loading first, then a Success wrapping each
 * PostIdModel that the repository's deletePost flow yields, or a single Error if that flow fails.
 * Failures are sorted by exception type into HTTP, network, compat or generic errors, then wrapped
 * via CafeStateError.error.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.PostIdModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class DeleteOtablePostUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(cafeId: Long, postId: String): Flow<CafeAsyncState<PostIdModel>> {

        // The repository must be an OcafeRepositoryImpl; otherwise the cast throws
        // ClassCastException from invoke itself, before any flow exists, so no Error state is
        // emitted.
        val downstream = (repository as OcafeRepositoryImpl).deletePost(cafeId, postId)

        val upstream = downstream.map<PostIdModel, CafeAsyncState<PostIdModel>> { CafeAsyncState.Success(it) }

        // onStart comes before both catch operators, so Loading is emitted ahead of the delete
        // request and a failure while emitting it is still mapped; catch only sees upstream
        // failures, not ones the collector throws.
        return upstream
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throwable ->
                // Passes the failure on to the error mapping below
                throw throwable
            }
            .catch { throwable ->

                val error = when (throwable) {
                    is HttpException -> {

                        // Consumes the error body text, or uses empty text when there is none,
                        // together with the HTTP status code.
                        BaseUseCase.createHttpError(
                            throwable.response()?.errorBody()?.string() ?: "",
                            throwable.code()
                        )
                    }

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()

                    is CafeErrorCompatException -> {

                        CafeErrorCompatError().apply {
                            this.throwable = throwable.throwable
                        }
                    }

                    else -> CafeError()
                }

                val state = CafeStateError.error(error)

                emit(CafeAsyncState.Error(state, null))
            }

    }

}
