/*
 * Holds one loaded native ad and attaches it to at most one BrandSearchAdLayout at a time. The
 * pairing is tracked on both sides: the binder keeps an AdBinding, and the layout stores the
 * binder as a tag on its container view. bind detaches this binder from any earlier layout, then
 * detaches whatever binder the target layout held. It builds an AdBinding only while the captured
 * lifecycle is not destroyed, and unbind clears both sides before releasing the binding. The
 * converted ad data, info, controller and renderer are created once and shared by every binding
 * this binder makes.
 */
package com.kakao.adfit.ads.search

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.a.AdRequestOptions
import com.kakao.adfit.a.NativeAdViewHelper
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.d.AdBinding
import com.kakao.adfit.d.AdImageLoader
import com.kakao.adfit.d.BrandSearchAdInfoImpl
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.d.NativeAdConverter
import com.kakao.adfit.m.AdLogger
import androidx.annotation.Keep
import java.lang.ref.WeakReference

/**
 * The constructor is internal; BrandSearchAdLoader creates one binder per loaded ad and hands it
 * to the app through onAdLoaded.
 */
@Keep
class BrandSearchAdBinder internal constructor(
    context: Context,
    lifecycle: Lifecycle,
    private val adUnitId: String,
    nativeAd: NativeAd,
    private val options: AdRequestOptions?,
) {

    var adClickListener: AdClickListener? = null

    var privateAdEventListener: OnPrivateAdEventListener? = null

    /**
     * Converted once; the same adData backs info and is passed to every AdBinding.
     */
    private val adData = NativeAdConverter.convert(nativeAd)

    val info: BrandSearchAdInfo = BrandSearchAdInfoImpl(adData)

    private val controller = NativeAdViewHelper(context, nativeAd)

    private val renderer = AdImageLoader(context, nativeAd)

    /**
     * Held weakly; bind refuses to attach once it is cleared or DESTROYED.
     */
    private val lifecycleRef = WeakReference(lifecycle)

    private var binding: AdBinding? = null

    /**
     * The hashCode suffix keeps log lines apart when several binders share one ad unit id.
     */
    internal val name: String = "BrandSearchAdBinder(\"$adUnitId\")@${hashCode()}"

    init {
        AdLogger.info("$name is created.")
    }

    val isBound: Boolean
        get() = binding != null

    fun bind(layout: BrandSearchAdLayout) {
        // Binding again to the layout this binder already owns does nothing. Any other call
        // unbinds first, so a binder never holds two bindings. The layout.binder check catches a
        // layout whose tag another binder has since taken.
        if (isBound && binding?.layout == layout && layout.binder == this) {
            AdLogger.debug("$name is already bound. [layout = ${layout.name}]")
            return
        } else {
            unbind()
        }

        // This makes the previous owner drop its binding, so one layout never has two live
        // binders.
        layout.binder?.unbind()

        // If the lifecycle is gone or destroyed, bind returns after the unbinds above, leaving
        // both this binder and the layout unbound.
        val lifecycle = lifecycleRef.get()?.takeIf { it.currentState != Lifecycle.State.DESTROYED }
        if (lifecycle == null) {
            AdLogger.error("$name lifecycle owner is destroyed.")
            return
        }

        layout.binder = this
        layout.adUnitId = adUnitId

        binding = AdBinding(
            binder = this,
            layout = layout,
            lifecycle = lifecycle,
            adData = adData,
            options = options,
            controller = controller,
            renderer = renderer,
        )

        AdLogger.info("$name is bound. [layout = ${layout.name}]")
    }

    fun unbind() {
        // Calling unbind when not bound does nothing.
        val binding = binding ?: return
        // The field is cleared before release, so isBound already reads false while release runs.
        this.binding = null
        binding.layout.binder = null
        binding.release()

        AdLogger.info("$name is unbound. [layout = ${binding.layout.name}]")
    }

    @Keep
    interface AdClickListener {
        fun onAdClicked(binder: BrandSearchAdBinder, view: View)
    }

}
