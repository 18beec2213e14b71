/*
 * Turns the repository's flow of Otable post comments into a flow of async states: Loading first,
 * then Success for each emitted model, or one Error if the upstream throws. Exceptions are mapped
 * by type to domain errors and wrapped as a state error.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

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
import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOtablePostCommentsUseCase(val repository: OcafeRepository) : BaseUseCase() {

    /**
     * The repository must be an OcafeRepositoryImpl, because it is cast before the flow is built.
     */
    operator fun invoke(
        otableId: Long,
        postId: String,
        sort: String,
        isDesc: Boolean,
        page: Int
    ): Flow<CafeAsyncState<OtablePostCommentsModel>> =
        (repository as OcafeRepositoryImpl).getOtablePostComments(otableId, postId, sort, isDesc, page)
            .map<OtablePostCommentsModel, CafeAsyncState<OtablePostCommentsModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart {
                // onStart runs before upstream collection, so Loading comes first even when the
                // request fails at once.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                throw it
            }
            .catch {
                // SocketTimeoutException and UnknownHostException are IOException subtypes, so all
                // three give NetworkError.
                val error = when (it) {
                    is HttpException -> {
                        // An empty string is used when there is no response or error body, and it
                        // is paired with the HTTP status code.
                        val response = it.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(response, it.code())
                    }
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException ->
                        NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped original throwable on the compat error.
                        throwable = it.throwable
                    }
                    else -> CafeError()
                }

                val ocafeError = CafeStateError.error(error)

                // This Error is the last emission, since the upstream has already ended with the
                // exception.
                emit(CafeAsyncState.Error(ocafeError, null))
            }
}
