/*
 * Unblocks a profile by id and turns the repository's result flow into CafeAsyncState values for
 * the UI. Collectors get Loading first, then Success for each emitted model, or a single Error
 * state. Failures pass through two catch stages in order: the first turns a NullPointerException
 * into Success and rethrows anything else, and the second maps the rest to an error type.
 */
package net.daum.android.cafe.v5.domain.usecase.block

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
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class OcafeUnblockProfileUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    
    suspend operator fun invoke(id: String): Flow<CafeAsyncState<EmptyModel>> {
        // The repository is cast to its implementation to reach unblockProfile, so it must be an
        // OcafeRepositoryImpl.
        return (repository as OcafeRepositoryImpl)
            .unblockProfile(id)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart {
                emit(CafeAsyncState.Loading(null))
            }
            .catch { ex ->
                // A NullPointerException counts as success with an empty model
                if (ex is NullPointerException) {
                    emit(CafeAsyncState.Success(EmptyModel))
                } else {
                    throw ex
                }
            }
            .catch { ex ->
                val error = when (ex) {
                    is HttpException -> {
                        // With no response or error body the message is an empty string, and the
                        // HTTP status code goes along with it.
                        val message = ex.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(message, ex.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            throwable = ex.throwable
                        }
                    }
                    else -> CafeError()
                }
                // Downstream collectors receive this Error state instead of the exception, so the
                // flow completes normally.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
