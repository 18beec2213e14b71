/*
 * Turns a native ad list into a NativeAdLoadCallback. The callback bundles that list with the
 * loading state held here: the parent continuation, the loaded and pending ad lists, the remaining
 * counter, the request count, the ad units and the use case.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

import kotlin.Function1
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase

class NativeAdListMapper(
    private val requestCount: Int,
    private val parent: CancellableContinuation<*>,
    private val loadedAds: ArrayList<NativeAd?>,
    private val pendingAds: ArrayList<NativeAd?>,
    private val adUnits: List<*>,
    private val remainingCount: Ref.IntRef,
    private val useCase: LoadGoogleAdManagerPopularAdUseCase,
) : Function1<Any?, Any> {
    /**
     * Each call builds a new callback from the same captured objects.
     */
    fun invoke(receiver: List<NativeAd>): Function1<*, *> {
        return NativeAdLoadCallback(
            receiver,
            parent,
            loadedAds,
            pendingAds,
            remainingCount,
            requestCount,
            useCase,
            adUnits
        )
    }

    /**
     * The untyped Function1 entry does an unchecked cast, so an argument that is not a List throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return invoke(p1 as List<NativeAd>)
    }
}
