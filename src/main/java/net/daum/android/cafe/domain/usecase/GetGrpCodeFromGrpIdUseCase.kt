/*
 * Looks up the group code for a group id and exposes the request as a flow of async states. The
 * API call runs inside the converter, each result becomes a Success, and a Loading state is
 * emitted first. Any upstream failure becomes one Error state instead of ending the flow with an
 * exception: HTTP failures keep their status code and error body, I/O failures become a network
 * error, and the compat exception keeps its wrapped cause.
 */
package net.daum.android.cafe.domain.usecase

import unnamed.CafeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.model.cafe.GrpcodeModel
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetGrpCodeFromGrpIdUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val api: CafeApi
) : BaseUseCase() {

    operator fun invoke(grpId: String): Flow<CafeAsyncState<GrpcodeModel>> {
        return converter {
            api.getGrpCodeFromGrpId(grpId)
        }.map<GrpcodeModel, CafeAsyncState<GrpcodeModel>> {
            // Explicit type arguments widen the element type to CafeAsyncState, so Loading and
            // Error can go into the same flow.
            CafeAsyncState.Success(it)
        }.onStart {
            // Emitted before the converter flow is collected, so collectors see Loading first,
            // with no data.
            emit(CafeAsyncState.Loading(null))
        }.catch { throwable ->
            // Passed on unchanged so the handler below turns it into an error state
            throw throwable
        }.catch { throwable ->
            val grpcodeModelCafeError = when (throwable) {
                is HttpException -> BaseUseCase.createHttpError(
                    throwable.response()?.errorBody()?.string().orEmpty(),
                    throwable.code()
                )

                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().also { cafeErrorCompatError ->
                    cafeErrorCompatError.throwable = throwable.throwable
                }

                else -> CafeError()
            }
            // The flow completes normally after this one Error, but exceptions thrown by the
            // collector are not caught, since catch only handles upstream failures.
            emit(CafeAsyncState.Error(CafeStateError.error(grpcodeModelCafeError), null))
        }
    }
}
