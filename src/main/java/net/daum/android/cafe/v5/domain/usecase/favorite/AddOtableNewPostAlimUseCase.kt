/*
 * Turns the repository call that adds a new-post alert for a group code into a flow of UI states.
 * Collectors first get Loading, then Success for each repository emission. Two chained catch
 * operators follow: the first turns a NullPointerException into Success and rethrows anything
 * else, and the second maps what remains to an Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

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
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class AddOtableNewPostAlimUseCase(val repository: OcafeRepository): BaseUseCase() {
    operator fun invoke(grpcode: Long): Flow<CafeAsyncState<EmptyModel>> {

        // The explicit type arguments widen the flow so that Loading and Error can be emitted next
        // to Success.
        return repository.addOtableNewPostAlim(grpcode)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e ->
                // An empty response body surfaces as a NullPointerException and counts as success
                if (e !is NullPointerException) {
                    // Rethrown exceptions reach the next catch, so the two catch calls must stay
                    // in this order.
                    throw e
                }
                emit(CafeAsyncState.Success(EmptyModel))
            }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> {
                        // The HTTP status code and the error body text, when present, go to
                        // createHttpError.
                        BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // Timeouts, unknown hosts and any other IOException all map to
                        // NetworkError.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        // The compat error keeps the wrapped throwable.
                        CafeErrorCompatError().apply { throwable = e.throwable }
                    }
                    else -> CafeError()
                }
                // The failure is emitted as a value, so collectors do not see an exception.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
