/*
 * Callback that runs once per loaded Google native ad and appends it to the shared ads list. It
 * then hands every shared collection and counter to the use case's checkCompletion, which decides
 * whether loading is finished.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

import kotlin.Function1
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase

class NativeAdLoadCallback(
    private val ads: MutableList<NativeAd>,
    private val loadCallback: CancellableContinuation<*>,
    private val adsCollected: ArrayList<*>,
    private val errors: ArrayList<*>,
    private val completedCount: Ref.IntRef,
    private val totalCount: Int,
    private val useCase: LoadGoogleAdManagerPopularAdUseCase,
    private val requestedAds: List<*>
) : Function1<NativeAd, Unit> {

    override fun invoke(nativeAd: NativeAd) {
        // Adding first means the completion check already counts this ad.
        ads.add(nativeAd)
        LoadGoogleAdManagerPopularAdUseCase.checkCompletion(
            loadCallback,
            adsCollected,
            errors,
            completedCount,
            totalCount,
            useCase,
            requestedAds
        )
    }
}
