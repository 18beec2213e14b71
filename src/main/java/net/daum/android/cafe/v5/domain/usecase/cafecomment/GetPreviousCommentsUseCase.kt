/*
 * Turns the repository's flow of previous comment pages into UI async states. Loading is emitted
 * before collection starts, each page becomes a Success, and any exception thrown upstream is
 * mapped to a CafeError kind and emitted as one final Error. The first catch rethrows every cause
 * unchanged, so only the second catch maps failures.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetPreviousCommentsUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {
    /**
     * Emits Loading first, then one Success per page the repository emits, or a final Error; the
     * cast means any other CommentsRepository type fails with ClassCastException when invoked,
     * before any flow exists.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        prevKey: String
    ): Flow<CafeAsyncState<Comments>> =
        (repository as CafeCommentsRepositoryImpl).getPreviousComments(grpid, fldid, dataid, prevKey)
            .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { cause: Throwable -> throw cause }
            .catch { cause ->
                val error: CafeError = when (cause) {
                    is HttpException -> {
                        // A missing response or error body falls back to an empty string, so
                        // createHttpError always gets a non-null body along with the HTTP status
                        // code.
                        val errorBody = cause.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, cause.code())
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // SocketTimeoutException and UnknownHostException both extend IOException,
                        // so every I/O failure lands in this branch.
                        NetworkError()
                    }

                    is CafeErrorCompatException -> {
                        // Copies the wrapped throwable onto the new compat error.
                        CafeErrorCompatError().apply { throwable = cause.throwable }
                    }

                    else -> {
                        // Every other exception becomes a generic CafeError.
                        CafeError()
                    }
                }
                // The Error carries null data. Once this emission is done, the flow completes
                // normally instead of rethrowing.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
