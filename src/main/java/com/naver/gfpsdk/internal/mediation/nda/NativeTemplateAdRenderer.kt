/*
 * Renders a native ad through a template: render builds a template renderer inside the media view,
 * binds the ad and registers the callback as the ad's event and lifecycle listener. A personalized
 * shopping response may arrive before or after render; it is stored and forwarded to the template
 * renderer once one exists.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import unnamed.AdEventDispatcher

internal class NativeTemplateAdRenderer(
    resolvedAd: NativeAdAssets,
    private val template: NativeTemplateRenderer,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeNormalAd,
) : AutoPlayMediaRenderer(resolvedAd) {

    private var renderer: NativeAdRenderer3? = null
    private var response: PersonalizedShoppingResponse? = null
    /**
     * A delivered response may itself be null, so this flag tells "received null" apart from
     * "nothing received yet".
     */
    private var hasResponse = false

    override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    /**
     * Destroys the template renderer after the base release.
     */
    override fun release() {
        super.release()
        renderer?.destroy()
        renderer = null
    }

    /**
     * If render has already run, the response is forwarded at once; otherwise render replays it
     * later.
     */
    override fun onResponse(response: PersonalizedShoppingResponse?) {
        this.response = response
        hasResponse = true
        renderer?.onPersonalizedShoppingResponse(response)
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: RenderCallback,
    ) {
        super.render(context, renderingOptions, callback)

        val adContainer = renderingOptions.mediaViewValue
        // The container is passed as parent before it is cleared and given the new view.
        val createdRenderer = template.createTemplate(adContainer, nativeAdOptions, nativeNormalAd)

        adContainer.removeAllViews()
        adContainer.addView(createdRenderer.nativeAdView)
        // The callback must implement both AdEventDispatcher.Listener and AdLifecycle, or these
        // casts throw ClassCastException.
        nativeNormalAd.setEventListener(callback as AdEventDispatcher.Listener)
        nativeNormalAd.setLifecycleListener(callback as AdLifecycle)
        createdRenderer.bindAd(resolvedAd, renderingOptions.clickHandler)

        renderer = createdRenderer
        // Replays a response that arrived before render.
        if (hasResponse) {
            createdRenderer.onPersonalizedShoppingResponse(response)
        }
    }
}
