/*
 * Binds a native normal ad into a GfpNativeAdView through a simple template view, then starts
 * loading the ad. bindAd resolves the theme from the options to choose dark or light mode, binds
 * the asset provider to the template, sets the icon's accessibility text and calls loadAd with
 * rendering options. destroy releases the ad, and personalized shopping responses pass straight to
 * the template.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import unnamed.ClickHandler
import unnamed.isDarkMode

class NativeAdRenderer3(
    val nativeAdView: GfpNativeAdView,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeNormalAd,
    private val nativeSimpleTemplateView: NativeSimpleTemplateView,
) {
    fun onPersonalizedShoppingResponse(response: PersonalizedShoppingResponse?) {
        nativeSimpleTemplateView.onPersonalizedShoppingResponse(response)
    }

    fun bindAd(
        resolvedAd: NativeAdAssets,
        clickHandler: ClickHandler,
    ) {
        val dynamicNativeAdOptions = AdThemeHelper.resolveNativeTheme(nativeAdOptions)
        val resolvedTheme: ResolvedTheme = dynamicNativeAdOptions.resolvedTheme
        val context = nativeAdView.context
        val isDarkMode = resolvedTheme.isDarkMode(context)

        // main media view
        val provideAssets = NativeAdAssets.FACTORY.toAssetProvider(resolvedAd)
        nativeSimpleTemplateView.bind(nativeAdView, provideAssets, isDarkMode)

        // hasIndicatorArea is fixed to false, and the whole ad view serves as the click beacon.
        val renderingOptions =
            NativeNormalAdRenderingOptions(
                clickHandler = clickHandler,
                clickableViews = nativeAdView.clickableViews,
                clickBeaconView = nativeAdView,
                nativeAdOptions = nativeAdOptions,
                hasIndicatorArea = false,
                adCallId = nativeNormalAd.adCallId,
            )

        nativeAdView.iconView?.contentDescription = nativeNormalAd.iconAltText

        // Loading comes last, after the assets and the icon description are set on the view.
        nativeNormalAd.loadAd(nativeAdView.context, renderingOptions)
    }

    fun destroy() {
        nativeNormalAd.release()
    }
}
