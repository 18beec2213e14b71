package net.daum.android.cafe.activity.popular.presenter

import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
import rx.SingleSubscriber

class AdLoadSubscriber(private val emitter: SingleSubscriber<in List<NativeAdBinder>>) : NativeAdLoader.AdLoadListener {
    // A failed load still succeeds with an empty list so that zipped requests go on.
    override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) {
        val nativeAdBinders = ArrayList<NativeAdBinder>()
        emitter.onSuccess(nativeAdBinders)
    }

    /**
     * The loader's list is passed on as given, without copying.
     */
    override fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>) {
        emitter.onSuccess(binders)
    }
}
