/*
 * Connects an ad renderer to three optional listeners and answers key-based asset queries from the
 * resolved ad. Subclasses supply `renderer`. `loadAd` hands `renderer.render` a callback that
 * forwards each result to the matching listener. `destroy` detaches the listeners before it
 * releases the renderer.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent.AdEventListener
import unnamed.ExpandableAdEventData

abstract class BaseRenderer<TRenderingOptions : ClickTargetProvider>(
    private val resolvedAd: ResolvedAd2,
) : MediaViewController {

    /**
     * Used by both `loadAd` and `destroy`, so it must be ready before either one is called.
     */
    abstract val renderer: AdRenderer<TRenderingOptions>

    var adEventListener: AdEventListener? = null
    var adErrorListener: AdErrorListener? = null
    var expandableAdEventListener: ExpandableAdEventListener? = null

    open fun loadAd(context: Context, renderingOptions: TRenderingOptions) {
        // Each listener is read when its callback fires, not when `render` is called, so a
        // listener set after `loadAd` still gets later callbacks; an unset listener drops them.
        renderer.render(context, renderingOptions, object : RenderCallback {
            override fun onAdError(error: GfpError) {
                adErrorListener?.onAdError(error)
            }

            override fun onAdEvent(adEvent: NdaEvent) {
                adEventListener?.onAdEvent(adEvent)
            }

            override fun onExpandableAdEvent(event: ExpandableAdEventData) {
                expandableAdEventListener?.onExpandableAdEvent(event)
            }
        })
    }

    /**
     * Each query below passes its key straight to the matching `resolvedAd` method and returns its
     * result unchanged.
     */
    override fun hasKey(key: String): Boolean {
        return resolvedAd.hasAsset(key)
    }

    override fun isEnabled(key: String): Boolean {
        return resolvedAd.hasTextAsset(key)
    }

    override fun isVisible(key: String): Boolean {
        return resolvedAd.hasExtraAsset(key)
    }

    override fun getMarkupResource(key: String): MarkupResource {
        return resolvedAd.getAssetObject(key)
    }

    override fun getLabelResource(key: String): LabelResource {
        return resolvedAd.getTextAsset(key)
    }

    override fun getTrackingResource(key: String): TrackingResource {
        return resolvedAd.getVideoAsset(key)
    }

    override fun getImageAsset(key: String): AdImageAsset {
        return resolvedAd.getResourceAsset(key)
    }

    override fun getVideoResource(key: String): VideoResource {
        return resolvedAd.getLinkAsset(key)
    }

    /**
     * The listeners are cleared first, so callbacks fired while or after the renderer is released
     * reach no listener.
     */
    override fun destroy() {
        adEventListener = null
        adErrorListener = null
        expandableAdEventListener = null

        renderer.release()
    }
}
