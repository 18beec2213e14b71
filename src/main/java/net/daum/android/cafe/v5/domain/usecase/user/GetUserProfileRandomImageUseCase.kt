/*
 * Turns the repository's random profile image stream into async states. Loading is emitted first,
 * and each model is wrapped in Success. Any upstream failure is classified into a domain error and
 * emitted once as an Error state, which ends the flow.
 */
package net.daum.android.cafe.v5.domain.usecase.user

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
import net.daum.android.cafe.v5.domain.model.OcafeRandomImageModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetUserProfileRandomImageUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<OcafeRandomImageModel>> {
        // The repository must be an OcafeRepositoryImpl. The cast runs when invoke is called,
        // outside the flow, so a mismatch throws to the caller rather than becoming an Error
        // state.
        return (repository as OcafeRepositoryImpl).getUserProfileRandomImage()
            .map<OcafeRandomImageModel, CafeAsyncState<OcafeRandomImageModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // Emitted before the upstream is collected, so no data is available yet.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                throw it
            }
            .catch { exception ->
                // Map the failure to a domain error and emit it as an error state
                val cafeError = when (exception) {
                    is HttpException -> {
                        val code = exception.code()
                        // A missing response or error body yields an empty message.
                        val errorMessage = exception.response()?.errorBody()?.string() ?: ""

                        BaseUseCase.createHttpError(errorMessage, code)
                    }

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                    -> NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError()
                        .apply {
                            // Carries the wrapped cause on the compat error.
                            throwable = exception.throwable
                        }

                    else -> CafeError()
                }

                // Only exceptions from upstream reach this handler. Timeout and unknown-host
                // failures are IOExceptions and become NetworkError, and any unmatched type falls
                // back to a plain CafeError.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
