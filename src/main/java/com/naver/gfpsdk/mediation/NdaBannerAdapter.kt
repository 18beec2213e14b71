/*
 * Adapts an HTML markup banner ad to the banner adapter lifecycle. preRequestAd builds the
 * HtmlMarkupAd from adInfo. doRequestAd then registers this adapter as its error and event
 * listener and loads it, so the two must run in that order, or the load is skipped. Markup events
 * are mapped onto the base class callbacks, and an unload event tears the adapter down through
 * destroy. The rendered and viewable impression hooks pause and resume the markup ad.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.ads.NasLogger
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.ImpressionTracker
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycle
import com.naver.gfpsdk.internal.mediation.nda.HtmlMarkupAd
import com.naver.gfpsdk.internal.mediation.nda.MarkupAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent.AdEventType
import unnamed.HtmlEncoder

@Provider(
    creativeType = CreativeType.BANNER,
    renderType = [AdNetwork.NDA_BANNER, AdNetwork.NDA_BANNER_JS, AdNetwork.NDA_BANNER_JS_TAG]
)
internal class NdaBannerAdapter(
    context: Context,
    adParam: AdParam,
    ad: Ad,
    eventReporter: ImpressionTracker,
    extraParameter: Bundle,
) : GfpBannerAdAdapter(context, adParam, ad, eventReporter, extraParameter), NdaEvent.AdEventListener, AdLifecycle {

    companion object {
        private const val TAG = "NdaBannerAdapter"
    }

    /**
     * Holds the markup ad from preRequestAd until destroy clears it; while it is null, getAdSize
     * and getAdView return null and doRequestAd does nothing.
     */
    private var markupAd: HtmlMarkupAd? = null

    /**
     * Pauses the markup ad only when the base class reports true for the rendered impression; a
     * false result leaves it running.
     */
    override fun adRenderedImpression(): Boolean {
        return super.adRenderedImpression().also {
            if (it) {
                markupAd?.pauseAd()
            }
        }
    }

    /**
     * Resumes the markup ad only when the base class accepts the viewable impression.
     */
    override fun adViewableImpression(): Boolean {
        return super.adViewableImpression().also {
            if (it) {
                markupAd?.resumeAd()
            }
        }
    }

    /**
     * Tears down the base adapter before the markup ad, then drops the reference so later calls
     * see null; this also runs on MARKUP_AD_UNLOADED.
     */
    override fun destroy() {
        super.destroy()
        markupAd?.destroy()
        markupAd = null
    }

    override fun doRequestAd() {
        val context = context
        HtmlEncoder.prepare(context)
        markupAd?.run {
            setAdErrorListener(this@NdaBannerAdapter)
            setAdEventListener(this@NdaBannerAdapter)
            // isJsTag is true only when the ad's render type value equals NDA_BANNER_JS_TAG,
            // ignoring case, so NDA_BANNER and NDA_BANNER_JS both give false; the !! on
            // clickHandler, layoutType and bannerAdOptions throws if any of them is unset.
            loadAd(
                context,
                MarkupAdRenderingOptions(
                    clickHandler = clickHandler!!,
                    mraidPlacementType = MraidPlacementType.INLINE,
                    isJsTag = AdNetwork.NDA_BANNER_JS_TAG.value.equals(
                        ad.renderTypeValue,
                        ignoreCase = true
                    ),
                    bannerLayoutType = layoutType!!,
                    bannerAdOptions = bannerAdOptions!!
                )
            )
        }
    }

    override fun getAdSize(): GfpBannerAdSize? = markupAd?.getAdSize()

    override fun getAdView(): View? = markupAd?.getAdView()

    override fun onAdError(error: GfpError) {
        NasLogger.w(
            TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        adError(error)
    }

    override fun onAdEvent(adEvent: NdaEvent) {
        val data = adEvent.data
        when (adEvent.type) {
            AdEventType.MARKUP_AD_LOADED -> adLoaded()
            AdEventType.MARKUP_AD_META_CHANGED -> adMetaChanged(data)
            // An unload from the markup side runs the full destroy path, so markupAd becomes null
            // afterwards.
            AdEventType.MARKUP_AD_UNLOADED -> destroy()
            AdEventType.MARKUP_AD_RESIZED -> adSizeChanged()
            AdEventType.AD_MUTED -> adMuted()
            AdEventType.AD_CLICKED -> adClicked()

            else -> NasLogger.d(TAG, "other ad event ${adEvent.type.name}")
        }
    }

    /**
     * Routes the 1px signal into the rendered impression path, which also pauses the markup ad
     * when accepted.
     */
    override fun onImpress1px() {
        adRenderedImpression()
    }

    /**
     * The base preparation runs first, then the markup ad is created, so it exists before
     * doRequestAd.
     */
    override fun preRequestAd() {
        super.preRequestAd()
        markupAd = HtmlMarkupAd.createFromAdInfo(adInfo)
    }
}
