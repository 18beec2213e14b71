/*
 * Renders an ad by filling its markup asset into an NdaBannerWebViewController, and relays the
 * controller's callbacks as markup ad events or errors through the base class. The main_markup
 * asset is read once at construction. render builds the web view options from that asset and from
 * the rendering options, then creates and stores the controller. release tears the controller
 * down. Failures while creating the controller are reported as load errors instead of being
 * thrown.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import unnamed.AdWebViewControllerListener
import unnamed.AdWebViewRenderingOptions
import unnamed.Validate
import com.naver.gfpsdk.internal.AdEventType

internal class MarkupAdAdapter(resolvedAd: NativeAdAssets) :
    AbstractNdaAd<MarkupAdRenderingOptions>(resolvedAd) {

    internal var controller: NdaBannerWebViewController? = null
        private set
    /**
     * Read once through Validate.checkNotNull. Its base URL, response size and markup value are
     * used in render.
     */
    private val markup = Validate.checkNotNull(
        resolvedAd.getAssetObject("main_markup"),
        "Main markup is required."
    )

    override fun release() {
        super.release()
        // The listener is detached before destroy and the field is cleared, so a second release
        // only repeats super.release().
        controller?.setControllerListener(null)
        controller?.destroy()
        controller = null
    }

    override fun render(
        context: Context,
        renderingOptions: MarkupAdRenderingOptions,
        callback: AdRenderer.RenderCallback
    ) {
        super.render(context, renderingOptions, callback)
        try {
            // SDK model 객체를 통한 간단 변환 작업 및 설정
            val options = AdWebViewRenderingOptions(
                markup.baseUrlValue,
                markup.responseSizeValue,
                renderingOptions.placementType,
                renderingOptions.clickHandler
            )
            val ndaWebViewOptions = NdaAdWebViewRenderingOptions(
                renderingOptions.isUseJsTag,
                renderingOptions.layout,
                AdThemeHelper.getOrCreateHostParam(renderingOptions.adOptions),
                AdThemeHelper.resolveBannerTheme(renderingOptions.adOptions).resolvedTheme
            )
            NdaBannerWebViewController(context, options, ndaWebViewOptions)
                .apply {
                    // The controller is stored before fillContent, so release can still destroy it
                    // if filling the content throws.
                    this@MarkupAdAdapter.controller = this
                    setControllerListener(MarkupAdListener())
                    fillContent(markup.markupValue)
                }
        } catch (e: Throwable) {
            // The error code comes from a case-sensitive search for "webview" in the exception
            // message. A null message, or one spelled "WebView", gets GFP_INTERNAL_ERROR. The type
            // is LOAD_ERROR either way.
            val (errorType, message) = if (e.message?.contains("webview") == true) {
                "GFP_MISSING_WEBVIEW_PROVIDER" to "Missing WebView provider."
            } else {
                "GFP_INTERNAL_ERROR" to "Unable to create AdWebViewController."
            }
            val error = GfpError(GfpErrorType.LOAD_ERROR, errorType, message)
            onAdError(error)
        }
    }

    private inner class MarkupAdListener : AdWebViewControllerListener {

        override fun onAdLoaded() {
            listener?.onAdEvent(createAdEvent(AdEventType.MARKUP_AD_LOADED))
        }

        override fun onAdUnloaded() {
            listener?.onAdEvent(createAdEvent(AdEventType.MARKUP_AD_UNLOADED))
        }

        override fun onAdError(errorCode: AdWebViewErrorCode) {
            // FAILED_TO_LOAD becomes a no-fill load error, and web view or render process failures
            // become internal errors. Any other code returns without reporting anything.
            val (gfpErrorType, gfpErrorCode) = when (errorCode) {
                AdWebViewErrorCode.FAILED_TO_LOAD -> GfpErrorType.LOAD_ERROR to "GFP_NO_FILL"
                AdWebViewErrorCode.WEBVIEW_NOT_AVAILABLE,
                AdWebViewErrorCode.RENDER_PROCESS_GONE_WITH_CRASH,
                AdWebViewErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED ->
                    GfpErrorType.INTERNAL_ERROR to "GFP_INTERNAL_ERROR"

                else -> {
                    // 그 외의 오류 코드는 별도 처리하지 않음.
                    return
                }
            }
            onAdError(GfpError(gfpErrorType, gfpErrorCode, errorCode.message))
        }

        override fun onAdResize() {
            listener?.onAdEvent(createAdEvent(AdEventType.MARKUP_AD_RESIZED))
        }

        /**
         * Muting and clicks go to the adapter's own handlers instead of being sent as listener
         * events.
         */
        override fun onAdMuted() {
            this@MarkupAdAdapter.onAdMuted()
        }

        override fun onAdClicked() {
            this@MarkupAdAdapter.onAdClicked()
        }

        override fun onAdMetaChanged(params: MutableMap<String, String>) {
            listener?.onAdEvent(createAdEvent(AdEventType.MARKUP_AD_META_CHANGED, params))
        }
    }
}
