/*
 * Turns the repository's profile-modification flow into a stream of UI states: Loading first, then
 * Success with the result, or a single Error. The repository must be an OcafeRepositoryImpl,
 * because invoke casts it before any flow is built. The two catch stages run in order: the first
 * turns a NullPointerException into Success and passes every other failure on, and the second maps
 * that failure to an error state.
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
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class ModifyProfileInfoUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * profileId: 변경할 프로파일 아이디
     * requestModel: 변경할 프로파일 정보
     */
    operator fun invoke(
        profileId: String,
        requestModel: OcafeProfileCreateRequestModel,
    ): Flow<CafeAsyncState<EmptyModel>> = (repository as OcafeRepositoryImpl).modifyProfileInfo(
        profileId,
        requestModel,
    ).map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
        .onStart {
            // Runs before the repository flow is collected, so Loading, with no data, is always
            // the first emission.
            emit(CafeAsyncState.Loading(null))
        }
        .catch { throwable ->
            // An empty response body surfaces as a NullPointerException and counts as success
            if (throwable is NullPointerException) {
                emit(CafeAsyncState.Success(EmptyModel))
            } else {
                // Rethrowing sends the failure to the next catch.
                throw throwable
            }
        }
        .catch {
            // An HttpException is built from its error body text, or "" when there is none, plus
            // its status code. Timeouts, unknown hosts and any other IOException all become
            // NetworkError.
            val cafeResultError = when (it) {
                is HttpException -> BaseUseCase.createHttpError(it.response()?.errorBody()?.string().orEmpty(), it.code())
                is SocketTimeoutException,
                is UnknownHostException,
                is IOException,
                -> NetworkError()

                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // Keeps the wrapped cause on the compat error.
                    throwable = it.throwable
                }

                else -> CafeError()
            }

            // The Error state carries no data, and the flow completes after it.
            emit(CafeAsyncState.Error(CafeStateError.error(cafeResultError), null))
        }
}
