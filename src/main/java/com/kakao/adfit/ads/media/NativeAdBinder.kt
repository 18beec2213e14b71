/*
 * Ties one NativeAd to at most one NativeAdLayout at a time by building an AdBinding from the
 * layout, the lifecycle, the ad and its image loader. The layout keeps its binder as a view tag,
 * so bind first unbinds this binder and any binder the layout already holds, which keeps the
 * pairing one-to-one in both directions. The lifecycle is held weakly, and binding is refused once
 * it is collected or destroyed. unbind clears both sides before releasing the AdBinding.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.nativead.AdBinding
import com.kakao.adfit.nativead.ImageLoader
import com.kakao.adfit.nativead.NativeAd
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.common.InternalApi
import java.lang.ref.WeakReference

@InternalApi
class NativeAdBinder(
    context: Context,
    lifecycle: Lifecycle,
    private val nativeAd: NativeAd,
) {
    @InternalApi
    interface AdClickListener {
        fun onAdClicked(binder: NativeAdBinder)
    }

    /**
     * Log name made from the ad id and this instance's hash code, so two binders for the same ad
     * can be told apart in logs.
     */
    internal val name = "${nativeAd.adId()}@${hashCode()}"

    val mediaType = nativeAd.mediaType()

    // Only video ads (media type 2) get a play policy
    val videoPlayPolicy = if (mediaType == 2) NativeAdVideoPlayPolicy() else null
    val dspId = nativeAd.dspId()
    val reviewId = nativeAd.reviewId()
    val displayUrl = nativeAd.displayUrl()
    val keywords = nativeAd.keywords()
    val feedbackUrl = nativeAd.feedbackUrl()
    private val imageLoader = ImageLoader(context, nativeAd)
    private val lifecycleRef = WeakReference(lifecycle)
    private var binding: AdBinding? = null

    var adClickListener: AdClickListener? = null
    var privateAdEventListener: OnPrivateAdEventListener? = null

    val layout: NativeAdLayout?
        get() = binding?.layout()

    val isBound: Boolean
        get() = binding != null

    internal val isImagePrepared: Boolean get() = imageLoader.isImagePrepared
    internal val isMediaImagePrepared: Boolean get() = imageLoader.isMediaImagePrepared

    init {
        AdFitLogger.info("$name is created.")
    }

    fun block() {
        nativeAd.blocker().block().run()
        AdFitLogger.info("$name is blocked.")
    }

    fun bind(layout: NativeAdTemplateLayout) {
        bind(layout.nativeAdLayout)
    }

    fun bind(layout: NativeAdLayout) {
        // Returns early only when both sides still point at each other; a layout whose tag was
        // changed elsewhere falls through and is bound again.
        if (isBound && this.layout == layout && layout.binder == this) {
            AdFitLogger.debug("$name is already bound. [layout = ${layout.name}]")
            return
        }
        unbind()
        layout.binder?.unbind()

        val lifecycle = lifecycleRef.get()
        // A collected or DESTROYED lifecycle leaves both this binder and the layout unbound,
        // because both unbind calls above have already run.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            layout.binder = this
            layout.adUnitId = nativeAd.adUnitId()
            binding = AdBinding(this, layout, lifecycle, nativeAd, imageLoader)
            AdFitLogger.info("$name is bound. [layout = ${layout.name}]")
        } else {
            AdFitLogger.warning("$name lifecycle owner is destroyed.")
        }
    }

    internal fun prepareImage(callback: ImageLoader.Callback) {
        imageLoader.prepare(callback)
    }

    fun unbind() {
        val binding = binding ?: return

        // Cleared before binding.unbind() runs, so isBound reads false during teardown and a
        // nested unbind call returns at the guard above.
        this.binding = null
        binding.layout().binder = null
        binding.unbind()

        AdFitLogger.info("$name is unbound. [layout = ${binding.layout().name}]")
    }
}
