/*
 * Base renderer for NDA ads that holds the resolved assets, the render callback and an optional
 * click handler. render() must run first, because it stores the handler and the callback. Each
 * event method then forwards an event built by createAdEvent to that callback. After release()
 * clears the callback, events are silently dropped.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.NativeData
import unnamed.ClickHandler
import unnamed.SdkState

internal abstract class AbstractNdaAd<TRenderingOptions : ClickTargetProvider>(
    private val resolvedAd: NativeAdAssets,
) : AdRenderer<TRenderingOptions> {

    var callback: RenderCallback? = null
        private set

    // Handler taken from the rendering options; the SDK-wide handler is used while this is null.
    private var clickHandlerOverride: ClickHandler? = null

    /**
     * Resolved on each read, so it follows the SDK-wide handler until render() supplies one.
     */
    final override val clickHandler: ClickHandler
        get() = clickHandlerOverride ?: SdkState.sdkProperties.clickHandler

    override fun render(
        context: Context,
        renderingOptions: TRenderingOptions,
        callback: RenderCallback
    ) {
        this.clickHandlerOverride = renderingOptions.clickHandler
        this.callback = callback
    }

    override fun release() {
        callback = null
    }

    override fun onAdClicked() {
        callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.AD_CLICKED))
    }

    override fun onAdMuted() {
        callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.AD_MUTED))
    }

    /**
     * Final, so subclasses cannot change the fact that recycle() reports a PRIVACY_CLICKED event.
     */
    final override fun recycle() {
        callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.PRIVACY_CLICKED))
    }

    override fun stop() {
        callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED))
    }

    override fun onAdError(error: GfpError) {
        callback?.onAdError(error)
    }

    val resolvedAdAssets get() = resolvedAd

    open fun createClickListener(): LinkClickHandler =
        object : LinkClickHandler {
            // Evaluated once, when the listener is created, so a listener built before render()
            // keeps the SDK-wide handler.
            override val clickHandler = this@AbstractNdaAd.clickHandler
            override fun onClickLink(
                context: Context,
                link: NativeData.Link,
                args: Map<String, Any>
            ) {
                openLink(link)
                onAdClicked()
            }
        }

    fun createAdEvent(
        type: NdaEvent.AdEventType,
        extra: Map<String, String> = emptyMap()
    ): NdaEvent = DefaultAdEvent(type, extra)
}
