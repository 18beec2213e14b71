/*
 * Restores a hidden user profile by profileId and turns the repository's flow into async UI
 * states: Loading first, then Success carrying the EmptyModel, or Error. The first catch turns a
 * NullPointerException into Success and rethrows anything else. The second catch maps the
 * remaining throwable to a domain error.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeDevNoneRepositoryImpl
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

/**
 * The invoke operator lets callers run it as useCase(profileId).
 */
class RestoreHideUserProfileUseCase(val repository: OcafeRepository) : BaseUseCase() {
    /**
     * The cast throws ClassCastException at call time for any OcafeRepository other than
     * OcafeDevNoneRepositoryImpl; it is not caught by the catch operators below.
     */
    operator fun invoke(profileId: String): Flow<CafeAsyncState<EmptyModel>> =
        (repository as OcafeDevNoneRepositoryImpl)
            .restoreHideUserProfile(profileId)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // Because onStart comes before both catch operators, an exception thrown here
                // would also reach them.
                emit(CafeAsyncState.Loading(null))
            }.catch { throwable ->
                // NullPointerException은 성공(EmptyModel)으로 처리합니다.
                when (throwable) {
                    is NullPointerException -> emit(CafeAsyncState.Success(EmptyModel))
                    else -> throw throwable
                }
            }.catch { throwable: Throwable ->
                val fail =
                    when (throwable) {
                        is HttpException ->
                            BaseUseCase.createHttpError(
                                throwable.response()?.errorBody()?.string() ?: "",
                                throwable.code(),
                            )
                        is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                        is CafeErrorCompatException ->
                            CafeErrorCompatError().apply {
                                // Carries over the inner throwable so the original cause is not
                                // lost.
                                this.throwable = throwable.throwable
                            }
                        else -> CafeError()
                    }
                // SocketTimeoutException and UnknownHostException are IOException subclasses, so
                // any IOException becomes NetworkError. An HTTP 500 without an error body becomes
                // createHttpError("", 500).
                val error = CafeStateError.error(fail)
                // After catch emits this Error, the flow completes, so the collector sees exactly
                // one terminal state.
                emit(CafeAsyncState.Error(error, null))
            }
}
