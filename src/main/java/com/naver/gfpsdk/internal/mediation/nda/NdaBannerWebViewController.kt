/*
 * Drives a banner web view: when content is filled it creates a RichMediaController, loads the
 * encoded HTML, and then routes command URIs by scheme either to JS tag handling or to that
 * controller. The load outcome reaches the listener once. Without JS tags, handleSuccessToLoad
 * reports it right away; with them, a finishLoad or failLoad tag reports it. loadHandled blocks
 * any later report. Sizes from the controller are checked against the layout type and applied to
 * the container, and onAdResize fires only on a real change. NdaAdWebViewFactory builds instances
 * from a base URL, placement type, click handler and NDA options.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.net.Uri
import android.widget.RelativeLayout
import com.naver.ads.NasLogger
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.BaseAdWebViewController
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.GfpBannerAdSize
import unnamed.AdWebView
import unnamed.AdWebViewController
import unnamed.AdWebViewControllerFactory
import unnamed.AdWebViewRenderingOptions
import unnamed.AdWebViewSize
import unnamed.ClickHandler
import unnamed.DefaultClickHandler
import unnamed.HtmlEncoder

/**
 * NdaBannerWebViewController : NDA 의 RichMedia 관련 기능 구현
 * ex) JS Tag 호출 및 MRAID 호출 등
 */
internal class NdaBannerWebViewController(
    context: Context,
    renderingOptions: AdWebViewRenderingOptions,
    private val ndaRenderingOptions: NdaAdWebViewRenderingOptions,
) : BaseAdWebViewController(context, renderingOptions) {

    /**
     * Set by whichever of notifyAdLoaded or notifyAdError runs first; after that both do nothing,
     * so the listener never gets both a load and an error.
     */
    private var loadHandled = false
    /**
     * Created in fillContentInternal and cleared in destroy; while null, every call made through
     * it is skipped.
     */
    var richMediaController: RichMediaController? = null

    private val useJsTagCommands: Boolean = ndaRenderingOptions.useJsTag
    /**
     * Starts at the size from the rendering options and changes only through applyAdWebViewSize;
     * toGfpBannerAdSize reads it.
     */
    var adWebViewSize: AdWebViewSize = renderingOptions.adWebViewSize
        private set

    override fun createAdWebView(): RichMediaWebView {
        return RichMediaWebView(applicationContext, renderingOptions)
    }

    public override fun fillContentInternal(adWebView: AdWebView, content: String) {
        richMediaController = RichMediaController(
            suggestedContext,
            adWebViewContainer,
            adWebView,
            renderingOptions,
            ndaRenderingOptions,
            object : RichMediaController.Listener {
                override fun onAdMetaChanged(meta: Map<String, String>) {
                    listener?.onAdMetaChanged(meta)
                }

                override fun onAdMuted() {
                    listener?.onAdMuted()
                }

                override fun onSizeChanged(width: Int, height: Int) {
                    // -1 is accepted only on an axis the layout type makes fluid, and any other
                    // value at or below zero marks that axis as violated. For example, FLUID_WIDTH
                    // with (-1, 0) keeps width -1 but replaces height with the initial height.
                    val (isWidthConstraintViolated, isHeightConstraintViolated) = when (ndaRenderingOptions.layoutType) {
                        BannerViewLayoutType.FIXED -> (width <= 0) to (height <= 0)
                        BannerViewLayoutType.FLUID -> (width != -1 && width <= 0) to (height != -1 && height <= 0)
                        BannerViewLayoutType.FLUID_WIDTH -> (width != -1 && width <= 0) to (height <= 0)
                        BannerViewLayoutType.FLUID_HEIGHT -> (width <= 0) to (height != -1 && height <= 0)
                    }
                    // A dimension that is not valid for the layout type falls back to the initial size.
                    val adjustedWidth = if (isWidthConstraintViolated) renderingOptions.adWebViewSize.width else width
                    val adjustedHeight = if (isHeightConstraintViolated) renderingOptions.adWebViewSize.height else height
                    applyAdWebViewSize(AdWebViewSize(adjustedWidth, adjustedHeight))
                }
            }
        )
        val htmlContent = HtmlEncoder.encode(content)
        adWebView.loadHtml(htmlContent)
    }

    override fun handleAdCommanded(uri: Uri) {
        // GFP_TAG goes to JS tag handling; the mediator and mute schemes go to the rich media
        // controller, and any other scheme is only logged.
        when (CommandScheme.fromKey(uri.scheme)) {
            CommandScheme.GFP_TAG -> {
                handleJsTagUri(uri)
            }
            CommandScheme.GLAD_MEDIATOR,
            CommandScheme.GLAD_AD_MUTE -> {
                richMediaController?.handleCommand(uri)
            }
            else -> {
                NasLogger.w(TAG, "${uri.scheme} is not supported scheme.")
            }
        }
    }

    override fun handleConfigurationChange() {
        // ignored.
    }

    override fun handleFailedToLoad(errorCode: AdWebViewErrorCode) {
        notifyAdError(errorCode)
    }

    override fun handleSuccessToLoad() {
        // The controller gets the page load before any loaded event is sent.
        richMediaController?.handlePageLoad()
        if (!useJsTagCommands) {
            // 'finishLoad' js tag command 를 구현하지 않은 경우 onAdLoaded 이벤트를 바로 전달합니다.
            notifyAdLoaded()
        }
    }

    fun notifyAdLoaded() {
        // The first call starts OMID measurement and notifies the listener; later calls, or calls
        // after an error, do nothing.
        if (!loadHandled) {
            (adWebView as RichMediaWebView?)?.startOmidMeasurement()
            listener?.onAdLoaded()
            loadHandled = true
        }
    }

    fun notifyAdError(errorCode: AdWebViewErrorCode) {
        if (!loadHandled) {
            listener?.onAdError(errorCode)
            loadHandled = true
        }
    }

    fun applyAdWebViewSize(adWebViewSize: AdWebViewSize) {
        // Both dimensions are converted to pixels with suggestedContext, and the container is
        // centred in its parent at that size.
        val newWidth = adWebViewSize.getWidthInPixels(suggestedContext)
        val newHeight = adWebViewSize.getHeightInPixels(suggestedContext)
        val params = RelativeLayout.LayoutParams(newWidth, newHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        adWebViewContainer.layoutParams = params

        // The old size is compared with != after the new one is stored, so repeating the same size
        // changes the layout but skips onAdResize.
        val oldAdWebViewSize = this.adWebViewSize
        this.adWebViewSize = adWebViewSize

        if (oldAdWebViewSize != adWebViewSize) {
            listener?.onAdResize()
        }
    }

    fun startRichMedia() {
        richMediaController?.start()
    }

    fun pauseRichMedia() {
        // The controller is paused before the OMID session.
        richMediaController?.pause()
        (adWebView as RichMediaWebView?)?.pauseOmidSession()
    }

    override fun destroy() {
        // The controller is destroyed and dropped before the base class tears down the web view.
        richMediaController?.destroy()
        richMediaController = null
        super.destroy()
    }

    fun handleJsTagUri(uri: Uri) {
        // With JS tags off, gfp tag URIs are logged and dropped, and the load outcome comes only
        // from handleSuccessToLoad.
        if (!useJsTagCommands) {
            NasLogger.w(TAG, "\"${uri.scheme} is not supported scheme.\"")
            return
        }
        // The URI host names the command; both load commands go through the once-only notify
        // methods, so a tag after the outcome is known has no effect.
        when (JsTagCommand.fromKey(uri.host)) {
            JsTagCommand.FINISH_LOAD -> notifyAdLoaded()
            JsTagCommand.FAIL_LOAD -> notifyAdError(AdWebViewErrorCode.FAILED_TO_LOAD)
            JsTagCommand.NOT_SUPPORTED -> {
                NasLogger.w(TAG, "${uri.host} is not supported JS-Tag command.")
            }
        }
    }

    /**
     * The third argument is true only when the width is -1, the fluid width value that
     * onSizeChanged lets through.
     */
    fun toGfpBannerAdSize(): GfpBannerAdSize {
        return GfpBannerAdSize(
            adWebViewSize.width,
            adWebViewSize.height,
            adWebViewSize.width == -1
        )
    }

    class NdaAdWebViewFactory(
        private val baseUrl: String,
        private val placementType: MraidPlacementType,
        private val clickHandler: ClickHandler,
        private val ndaRenderingOptions: NdaAdWebViewRenderingOptions,
    ) : AdWebViewControllerFactory {
        /**
         * The secondary constructors default the placement to INLINE and the click handler to a
         * new DefaultClickHandler.
         */
        constructor(baseUrl: String, ndaRenderingOptions: NdaAdWebViewRenderingOptions)
            : this(baseUrl, MraidPlacementType.INLINE, ndaRenderingOptions)

        constructor(baseUrl: String, placementType: MraidPlacementType, ndaRenderingOptions: NdaAdWebViewRenderingOptions)
            : this(baseUrl, placementType, DefaultClickHandler(), ndaRenderingOptions)

        /**
         * Each call builds fresh rendering options from the stored settings and the given size.
         */
        override fun create(applicationContext: Context, adWebViewSize: AdWebViewSize): AdWebViewController {
            val renderingOptions = AdWebViewRenderingOptions(baseUrl, adWebViewSize, placementType, clickHandler)
            return NdaBannerWebViewController(applicationContext, renderingOptions, ndaRenderingOptions)
        }
    }

    companion object {
        private val TAG = "y1"
    }
}
