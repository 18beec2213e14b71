/*
 * Sends ad lifecycle notifications into a web ad by injecting JavaScript through the base bridge,
 * which also delivers the exposure updates forwarded here. Most calls use the prefixed injection,
 * while calls into window.sdkInterface use the unprefixed form. Impression notifications evaluate
 * a script first and call the matching sdkInterface callback only when the script's result does
 * not read as true.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.Rect
import android.os.Build
import android.webkit.ValueCallback
import java.util.Locale
import unnamed.BaseJavascriptBridge
import unnamed.SdkState
import unnamed.toTrueOrFalseBoolean

internal class NdaWebBridge : BaseJavascriptBridge() {

    override fun getPrefix(): String = "gladmediator"

    /**
     * Only the percentage is forwarded; visibleRect is not used.
     */
    override fun exposureChanged(exposedPercentage: Double, visibleRect: Rect) {
        notifyExposureChanged2(exposedPercentage = exposedPercentage)
    }



    fun notifyReady() {
        injectJavascriptIfAttached(
            buildString {
                append("notifyReadyEvent({'version':'1.0',")
                // The SDK version and the Android release are embedded between single quotes,
                // forming a JavaScript object literal.
                append("'sdkVersion':'${SdkState.getSdkProperties().sdkVersion}',")
                append("'os':'Android',")
                append("'osVersion':'${Build.VERSION.RELEASE}'})")
            }
        )
    }

    fun notifyViewableImpression2() {
        injectJavascriptIfAttached("notifyViewableImpression()", ValueCallback { fireViewableCallback(this, it) })
    }

    fun notifyRenderedImpression2() {
        injectJavascriptIfAttached("notifyRenderedImpression()", ValueCallback { fireRenderedCallback(this, it) })
    }

    fun notifyExposureChanged2(exposedPercentage: Double) {
        // Locale.US keeps a dot as the decimal separator so the literal stays valid JavaScript;
        // 57.26 becomes 57.3.
        val exposureInfo = String.format(Locale.US, "%.1f", exposedPercentage)
        injectJavascriptIfAttached(
            "notifyExposureChanged({'exposedPercentage':$exposureInfo})"
        )
    }

    fun notifyHostMetaChanged2(hostMeta: String) {
        // hostMeta is inserted verbatim, so it must already be a valid JavaScript expression, such
        // as an object literal.
        injectJavascriptIfAttached("notifyHostMetaChanged($hostMeta)")
    }

    fun checkFluidWidth(callback: ValueCallback<String>) {
        injectJavascriptIfAttachedWithoutPrefix(
            "javascript:window.sdkInterface.isFluidWidth()",
            callback
        )
    }

    companion object {

        private fun fireViewableCallback(bridge: NdaWebBridge, result: String) {
            // The page's viewableCallback is invoked only when the evaluated result does not read
            // as true.
            val isCifsImpression = result.toTrueOrFalseBoolean()
            if (!isCifsImpression) {
                bridge.injectJavascriptIfAttachedWithoutPrefix(
                    "window.sdkInterface.viewableCallback()"
                )
            }
        }

        private fun fireRenderedCallback(bridge: NdaWebBridge, result: String) {
            val isCifsImpression = result.toTrueOrFalseBoolean()
            if (!isCifsImpression) {
                bridge.injectJavascriptIfAttachedWithoutPrefix(
                    "window.sdkInterface.renderedCallback()"
                )
            }
        }
    }
}
