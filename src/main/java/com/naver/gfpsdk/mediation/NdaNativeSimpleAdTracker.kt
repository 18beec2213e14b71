/*
 * Renders a NativeSimpleAd into a simple ad view when tracking starts. When tracking ends, it
 * clears the view's additional and media containers and stops the ad's tracking. One clickable
 * view is registered, under main_image, and which view that is depends on where ad choices are
 * placed.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeSimpleAd
import com.naver.gfpsdk.internal.mediation.nda.NativeSimpleAdRenderingOptions
import unnamed.ClickHandler
import unnamed.GfpNativeSimpleAdView

internal class NdaNativeSimpleAdTracker(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    val nativeSimpleAd: NativeSimpleAd,
    val clickHandler: ClickHandler,
) : NativeSimpleAdTracker(
    nativeSimpleAdOptions
) {

    override fun trackView(
        adView: GfpNativeSimpleAdView,
        friendlyObstructionViews: Set<View>,
        localExtras: Map<String, Any?>?
    ) {
        // With ad choices placed in the ad view corner, the whole ad view is the main-image click
        // target; otherwise only the media view is.
        val clickableViews: Map<String, View> = mapOf(
            "main_image" to (if (nativeSimpleAdOptions.isPlaceAdChoicesInAdViewCorner) adView else adView.mediaView)
        )

        // Null local extras are passed on as an empty map.
        nativeSimpleAd.loadAd(
            adView.context,
            NativeSimpleAdRenderingOptions(
                clickHandler = clickHandler,
                clickableViews = clickableViews,
                adView = adView,
                nativeSimpleAdOptions = nativeSimpleAdOptions,
                localExtras = localExtras.orEmpty()
            )
        )
    }

    override fun untrackView(adView: GfpNativeSimpleAdView) {
        // Both containers are emptied before tracking stops, which removes the views rendered into
        // them.
        adView.additionalContainer.removeAllViews()
        adView.mediaView.removeAllViews()
        nativeSimpleAd.stopTracking()
    }
}
