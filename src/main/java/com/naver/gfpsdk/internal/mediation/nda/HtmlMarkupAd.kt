/*
 * Builds and controls an HTML markup ad. `fromAdInfo` either keeps the markup as it is, when it
 * already holds a full html document, or embeds it into the response template after filling in
 * placeholders. The result is a single `main_markup` resource with the response size, and the same
 * resources go to both the base renderer and the `MarkupAdAdapter`. The size, view and
 * pause/resume members go through the adapter's controller, so they give null or do nothing while
 * that controller is null.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.internal.AdInfo
import java.util.regex.Pattern

class HtmlMarkupAd(resolvedAd: ResolvedAd2, override val renderer: MarkupAdAdapter) :
    BaseRenderer<MarkupAdRenderingOptions>(resolvedAd) {

    val controller get() = renderer.controller

    val htmlAdSize: GfpBannerAdSize? get() = controller?.adSize

    val webView: View? get() = controller?.adWebViewContainer

    fun pauseAd() {
        controller?.pauseRichMedia()
    }

    fun resumeAd() {
        controller?.startRichMedia()
    }

    companion object {
        const val ADM_PLACEHOLDER = "{{adm}}"
        const val SDK_INIT_PLACEHOLDER = "<!--{{SDK_INIT_CODE}}-->"
        const val BRIDGE_SCRIPT = "<script>window.gladBridge = {RUNTIME: 'InApp'};</script>"
        const val PRIV_URL_PLACEHOLDER = "%%PRIV_URL%%"
        const val MUTE_URL_PLACEHOLDER = "%%MUTE_URL%%"

        @JvmStatic
        val htmlPattern: Pattern =
            Pattern.compile(".*<html[\\s\\S]+</html>.*", Pattern.DOTALL)

        @JvmStatic
        fun fromAdInfo(adInfo: AdInfo): HtmlMarkupAd {
            // Throws IllegalArgumentException for blank or whitespace-only markup.
            var adm = adInfo.adm.trim()
            require(adm.isNotBlank()) { "Ad Markup is blank." }

            if (!htmlPattern.matcher(adm).matches()) {
                // Without `adChoice`, both URL placeholders are replaced with empty strings.
                val (privUrl, muteUrl) = adInfo.adChoice?.let { adChoice ->
                    adChoice.privacyValue to adChoice.muteValue
                } ?: ("" to "")
                val template = adInfo.template
                require(template.isNotBlank()) { "Template is blank." }
                // The placeholders are filled before the markup is inserted, so placeholder text
                // inside the markup itself is left untouched. For example,
                // "<html><!--{{SDK_INIT_CODE}}-->{{adm}}</html>" with markup "<div/>" becomes
                // "<html><script>…</script><div/></html>".
                val htmlTemplate = template
                    .replace(SDK_INIT_PLACEHOLDER, BRIDGE_SCRIPT)
                    .replace(PRIV_URL_PLACEHOLDER, privUrl)
                    .replace(MUTE_URL_PLACEHOLDER, muteUrl)
                // Throws IllegalStateException if the filled template has nowhere to put the
                // markup.
                check(
                    htmlTemplate.contains(ADM_PLACEHOLDER),
                ) { "Template has no target string for replacing adm." }
                adm = htmlTemplate.replace(ADM_PLACEHOLDER, adm)
            }

            // A null size, or a width or height of zero or less, stops the build with
            // IllegalStateException.
            val size = checkNotNull(adInfo.responseSize) { "Response size is null." }
            check(
                size.width > 0 && size.height > 0,
            ) { "Invalid response size." }
            val resolvedResource = ResolvedAdResources(
                markupResources = mapOf(
                    "main_markup" to MarkupResource(
                        key = "main_markup",
                        content = adm,
                        baseUrl = adInfo.baseUrlOrDefault,
                        size = AdWebViewSize(size.width, size.height),
                    ),
                ),
            )

            return HtmlMarkupAd(resolvedResource, MarkupAdAdapter(resolvedResource))
        }
    }
}
