/*
 * Turns the repository's next-page comment fetch into a flow of async states. It emits Loading
 * first, then Success for each Comments value, or one Error state when the upstream fails.
 * Failures are sorted into CafeError kinds before being wrapped for the presentation layer.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class GetNextCommentsUseCase(val repository: CommentsRepository) : BaseUseCase() {


    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        nextKey: String
    ): Flow<CafeAsyncState<Comments>> =
        repository.getNextComments(grpid, fldid, dataid, nextKey)
            .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
            .onStart<CafeAsyncState<Comments>> {
                // Runs before the repository flow is collected, so collectors see Loading, with no
                // data, ahead of any result.
                emit(
                    CafeAsyncState.Loading(null)
                )
            }
            // Passes upstream errors on unchanged to the mapping below
            .catch {
                throw it
            }
            .catch {
                // HttpException is tested first so HTTP failures keep their status code. Timeouts,
                // unknown hosts and other I/O failures all become NetworkError, and anything
                // unmatched becomes a plain CafeError.
                val cafeError: CafeError = when (it) {
                    is HttpException -> {
                        // A missing response or error body gives an empty message.
                        val message = it.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(message, it.code())
                    }
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()
                    is CafeErrorCompatException -> {
                        // Keeps the wrapped throwable.
                        CafeErrorCompatError().apply {
                            throwable = it.throwable
                        }
                    }
                    else -> CafeError()
                }

                // The failure is emitted as a state rather than rethrown, so the flow then
                // completes normally.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }

}
