/*
 * A tracker whose trackView and untrackView do nothing. NativeTemplateApi.trackView starts
 * tracking through NativeNormalApi instead.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import com.naver.gfpsdk.NativeSimpleAdOptions
import unnamed.GfpNativeSimpleAdView

internal class NativeTemplateAdTracker(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
) : NativeSimpleAdTracker(nativeSimpleAdOptions) {

    override fun trackView(
        adView: GfpNativeSimpleAdView,
        friendlyObstructionViews: Set<View>,
        localExtras: Map<String, Any?>?,
    ) {
        // No-op
    }

    override fun untrackView(adView: GfpNativeSimpleAdView) {
        // No-op
    }
}
