/*
 * Binds a fetched NativeNormalAd to a native ad view that uses a FrameLayout as its inner view.
 * Tracking first creates the ad's visibility tracker. It then renders the ad into the view with
 * the click handler, clickable views, options and friendly obstructions, and finally starts
 * visibility tracking on the same view. Untracking stops the ad's tracking.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import android.widget.FrameLayout
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAd
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAdRenderingOptions
import unnamed.ClickHandler

internal class NdaNativeNormalAdTracker(
    nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeNormalAd,
    private val clickHandler: ClickHandler,
) : NativeNormalAdTracker<FrameLayout>(nativeAdOptions) {

    override val innerAdViewClass: Class<FrameLayout>
        get() = FrameLayout::class.java

    override fun internalTrackView(
        adView: GfpNativeAdView,
        innerAdView: FrameLayout,
        clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>,
    ) {
        // The tracker is created before loadAd and started only after it, so visibility tracking
        // begins once the ad has been rendered into adView.
        nativeNormalAd.createVisibilityTracker()
        nativeNormalAd.loadAd(
            adView.context,
            NativeNormalAdRenderingOptions(
                clickHandler,
                clickableViews,
                adView,
                nativeAdOptions,
                friendlyObstructionViews = friendlyObstructionViews,
                adCallId = nativeNormalAd.adCallId,
            )
        )
        // The same obstruction set given to rendering is passed here too, so both steps exclude
        // the same views.
        nativeNormalAd.startTrackingVisibility(adView, friendlyObstructionViews)
    }

    override fun internalUntrackView(adView: GfpNativeAdView) {
        nativeNormalAd.stopTracking()
    }
}
