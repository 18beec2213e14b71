/*
 * Turns a profile-creation request into a flow of async states. Loading comes first, then Success
 * wrapping each created user, or one Error state built from whatever was thrown. In the error
 * branch, HTTP failures go to BaseUseCase.createHttpError with their body and status code. Any
 * IOException, including timeouts and unknown hosts, becomes NetworkError. Compat exceptions keep
 * their cause, and everything else becomes a plain CafeError.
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
import net.daum.android.cafe.v5.domain.model.CreateUserModel
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CreateUserUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(requestModel: OcafeProfileCreateRequestModel): Flow<CafeAsyncState<CreateUserModel>> {
        // requestCreateUser is reached through the concrete OcafeRepositoryImpl, so the repository
        // given to this use case must be of that type.
        return (repository as OcafeRepositoryImpl).requestCreateUser(requestModel)
            .map<CreateUserModel, CafeAsyncState<CreateUserModel>> {
                // Each CreateUserModel the repository emits becomes its own Success state.
                CafeAsyncState.Success(it)
            }.onStart {
                // onStart runs before the request is collected, so collectors see Loading even
                // when the request fails at once.
                emit(CafeAsyncState.Loading(null))
            }.catch {
                // Rethrown so the following catch turns it into an error state
                throw it
            }.catch { e ->
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(
                            when (e) {
                                is HttpException -> {
                                    // A missing response or error body gives an empty string,
                                    // never null, to createHttpError.
                                    val errorBody = e.response()?.errorBody()?.string().orEmpty()
                                    BaseUseCase.createHttpError(errorBody, e.code())
                                }

                                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()

                                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                                    // The wrapped throwable is copied so the original cause stays
                                    // reachable from the error state.
                                    this.throwable = e.throwable
                                }

                                else -> CafeError()
                            }
                        ),
                        null
                    )
                )
            }
    }
}
