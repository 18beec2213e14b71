/*
 * Closes an otable through the repository and turns the call into a flow of states: Loading first,
 * then Success wrapping the returned id model, or one Error state if the call fails. Exceptions
 * are mapped to domain errors by type and emitted, so collectors receive failures as values, not
 * as thrown exceptions.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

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
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CloseOtableUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(otableId: Long): Flow<CafeAsyncState<OtableIdModel>> {
        return (repository as OcafeRepositoryImpl).closeOtable(otableId)
            .map<_, CafeAsyncState<OtableIdModel>> { CafeAsyncState.Success(it) }
            .onStart {
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                // Rethrowing hands each upstream exception unchanged to the next catch, which
                // turns it into an error state.
                throw it
            }
            .catch { e ->
                val error = when (e) {
                    is HttpException -> {
                        // When the response has no error body, an empty string is passed along
                        // with the HTTP status code.
                        BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        NetworkError()
                    }

                    is CafeErrorCompatException -> {
                        // The wrapped throwable is copied onto the compat error so it travels with
                        // the state.
                        CafeErrorCompatError().apply {
                            throwable = e.throwable
                        }
                    }

                    else -> {
                        CafeError()
                    }
                }

                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
