/*
 * Turns a request to hide a user profile into a flow of async states. It emits Loading first, then
 * Success wrapping each EmptyModel the repository emits, or an Error. Two catch operators run in
 * sequence: the first absorbs NullPointerException and rethrows everything else to the second,
 * which maps the throwable to a CafeError type.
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
 * invoke works only when the injected repository is an OcafeDevNoneRepositoryImpl at runtime,
 * whatever its declared type.
 */
class HideUserProfileUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * The cast throws a ClassCastException for any other OcafeRepository. That exception is thrown
     * outside the flow, so the catch operators never see it.
     */
    operator fun invoke(profileId: String): Flow<CafeAsyncState<EmptyModel>> = (repository as OcafeDevNoneRepositoryImpl).hideUserProfile(profileId)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // A NullPointerException is reported as a successful empty result
            .catch { it.takeIf { it is NullPointerException }?.let { emit(CafeAsyncState.Success(EmptyModel)) } ?: throw it }
            .catch {
                // SocketTimeoutException and UnknownHostException are IOExceptions, so all three
                // map to NetworkError. For an HttpException, a missing response or body yields an
                // empty string, so a 404 without a body gives createHttpError("", 404).
                val error = when (it) {
                    is HttpException -> BaseUseCase.createHttpError(
                        it.response()?.errorBody()?.string().orEmpty(),
                        it.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
                    else -> CafeError()
                }

                // The flow completes after this emission, so Error is the last state collectors
                // see.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
