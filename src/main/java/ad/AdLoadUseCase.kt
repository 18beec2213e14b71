package ad

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoaderCompat

/**
 * Loads loadAdCount native ads once through the AdFit loader, as a flow of Loading and then
 * Success (the loaded binders, possibly fewer or none) or Error (the load failed).
 */
class AdLoadUseCase : BaseUseCase() {

    private val cafeAdLoader = CafeAdLoaderCompat()

    operator fun invoke(
        nativeAdLoader: AdFitNativeAdLoader,
        loadAdCount: Int,
    ): Flow<CafeAsyncState<List<AdFitNativeAdBinder>>> =
        cafeAdLoader(nativeAdLoader, loadAdCount)
            // The loader answers once per request; the flow ends with that answer.
            .take(1)
            .map<List<AdFitNativeAdBinder>, CafeAsyncState<List<AdFitNativeAdBinder>>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e ->
                val cafeError: CafeError = if (e is IOException) NetworkError() else CafeError()
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
}
