/*
 * Wraps the repository's black table lookup for an id in a flow of async states: Loading comes
 * first, each value becomes Success, and an upstream failure becomes a final Error state instead
 * of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.black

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
import net.daum.android.cafe.v5.domain.model.OtableBlackModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

/**
 * 블랙 테이블 타입을 CafeAsyncState 흐름으로 가져오는 UseCase
 */
class GetBlackTableTypeUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(
        grpcCode: Long
    ): Flow<CafeAsyncState<OtableBlackModel>> {
        // The repository must be this concrete class; any other type throws ClassCastException
        // inside invoke, before the flow exists and outside the catch.
        val asyncStateFlow = (repository as OcafeDevNoneRepositoryImpl).getBlackTableType(
            tableId = grpcCode,
        ).map<_, CafeAsyncState<OtableBlackModel>> { CafeAsyncState.Success(it) }


        return asyncStateFlow.onStart {
            // onStart runs before upstream collection, so collectors see Loading first.
            emit(value = CafeAsyncState.Loading(null))
        }.catch {
            throw it
        }.catch {
            // HttpException is checked first; any other IOException, timeouts included, becomes
            // NetworkError, and anything unmatched becomes CafeError.
            val error = when (it) {
                is HttpException -> BaseUseCase.createHttpError(it.response()?.errorBody()?.string().orEmpty(),
                                                               it.code())

                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError() // 네트워크 연결 에러

                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    throwable = it.throwable
                }

                else -> CafeError()
            }

            val cafeError = CafeStateError.error(error)

            // The flow then completes normally, so the collector receives no exception.
            emit(value = CafeAsyncState.Error(cafeError, null))
        }
    }

}
