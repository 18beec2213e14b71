/*
 * Turns the repository's Otable home stream into CafeAsyncState values for a collector. A Loading
 * state with no data is emitted before the upstream starts, and each loaded model becomes a
 * Success. Any upstream failure is sorted into a CafeError and emitted as one Error state, after
 * which the flow completes.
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
import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

// 오테이블 홈 조회 결과를 CafeAsyncState(Loading / Success / Error)로 감싸서 전달.
class GetOtableHomeUseCase(val repository: OcafeRepository) : BaseUseCase() {
    /**
     * The repository is cast to its implementation before getOtableHome is called. Because catch
     * sits below onStart and map, it also handles failures thrown there, but exceptions raised by
     * the collector are not caught. SocketTimeoutException and UnknownHostException are
     * IOException subclasses, so all three map to NetworkError.
     */
    operator fun invoke(cafeGrpcKey: Long, isUseClickcr: Boolean): Flow<CafeAsyncState<OtableReadHomeModel>> =
        (repository as OcafeRepositoryImpl)
            .getOtableHome(cafeGrpcKey, isUseClickcr)
            .map<OtableReadHomeModel, CafeAsyncState<OtableReadHomeModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // 예외를 그대로 다시 던져 다음 catch에서 에러 상태로 변환.
            .catch { throw it }
            .catch { cause ->
                val error: CafeError = when (cause) {
                    is HttpException -> BaseUseCase.createHttpError(
                        cause.response()?.errorBody()?.string().orEmpty(),
                        cause.code(),
                    )
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                    -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the throwable wrapped by the compat exception on the new error
                        // object.
                        throwable = cause.throwable
                    }
                    else -> CafeError()
                }
                // The Error state carries no data. For HTTP failures the error is built from the
                // response body text, or from an empty string when there is no body.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
