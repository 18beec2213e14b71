/*
 * Declares tracking and untracking for simple native ad views, taking friendly obstruction views
 * and optional local extras, and leaves both steps entirely to subclasses.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import com.naver.gfpsdk.NativeSimpleAdOptions
import unnamed.GfpNativeSimpleAdView

abstract class NativeSimpleAdTracker(val nativeSimpleAdOptions: NativeSimpleAdOptions) {

    abstract fun trackView(
        adView: GfpNativeSimpleAdView,
        friendlyObstructionViews: Set<View>,
        localExtras: Map<String, Any?>?
    )

    abstract fun untrackView(adView: GfpNativeSimpleAdView)
}
