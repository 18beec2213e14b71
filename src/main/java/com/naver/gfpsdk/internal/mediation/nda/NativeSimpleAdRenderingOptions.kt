/*
 * Bundles what a native simple ad is rendered with: the click handler, named clickable views, the
 * ad view, its options, optional obstruction views and local extras. ViewMapOptions callers read
 * the view map and obstruction set, and other callers use the value getters.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.gfpsdk.NativeSimpleAdOptions
import unnamed.ClickHandler
import unnamed.GfpNativeSimpleAdView

internal data class NativeSimpleAdRenderingOptions(
    override val clickHandler: ClickHandler,
    private val clickableViews: Map<String, View>,
    private val adView: GfpNativeSimpleAdView,
    private val nativeSimpleAdOptions: NativeSimpleAdOptions,
    private val friendlyObstructionViews: Set<View>? = null,
    private val localExtras: Map<String, Any?> = emptyMap()
) : ViewMapOptions {

    override fun getViewMap() = clickableViews

    fun getAdViewValue() = adView

    fun getOptionsValue() = nativeSimpleAdOptions

    override fun getFriendlyObstructionSet() = friendlyObstructionViews

    fun getLocalExtrasValue() = localExtras

}
