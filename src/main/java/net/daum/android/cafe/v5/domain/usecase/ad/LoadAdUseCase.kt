/*
 * Turns an ad load from the repository into a flow of async states for collectors. Collectors get
 * Loading first, then Success with each list of loaded ad binders. If the flow fails, they get one
 * Error state built from the exception instead of the exception itself.
 */
package net.daum.android.cafe.v5.domain.usecase.ad

import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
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
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LoadAdUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(
        nativeAdLoader: NativeAdLoader,
        loadAdCount: Int
    ): Flow<CafeAsyncState<List<NativeAdBinder>>> {
        // The repository must be an OcafeRepositoryImpl. Any other implementation fails this cast
        // when invoke is called, before the flow exists, so the catch handlers below never see
        // that failure.
        return (repository as OcafeRepositoryImpl).loadAd(nativeAdLoader, loadAdCount)
            .let { flow: Flow<List<NativeAdBinder>> ->
                flow
                    .map<List<NativeAdBinder>, CafeAsyncState<List<NativeAdBinder>>> {
                        CafeAsyncState.Success(it)
                    }
            }
            .onStart {
                // onStart runs before upstream values, so Loading always comes before any Success
                // or Error.
                emit(CafeAsyncState.Loading(null))
            }
            // Rethrows so the handler below turns the failure into an error state.
            .catch { throw it }
            .catch { e: Throwable ->
                val cafeError: CafeError = when (e) {
                    is HttpException -> {
                        // Falls back to an empty body when there is no response or no error body.
                        val errorBody: String = e.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, e.code())
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException ->
                        NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped throwable so the compat error carries the original
                        // cause.
                        throwable = e.throwable
                    }

                    else -> CafeError()
                }
                val error: CafeStateError = CafeStateError.error(cafeError)
                // Errors arrive as a normal value, and the flow then completes without throwing to
                // the collector.
                emit(CafeAsyncState.Error(error, null))
            }
    }
}
