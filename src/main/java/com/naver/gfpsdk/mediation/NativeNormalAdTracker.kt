/*
 * Makes sure a GfpNativeAdView holds an inner container of the subclass's chosen type, places the
 * ad's assets container inside it, and then hands the real tracking to the subclass. trackView
 * validates its input, reuses or builds the inner view and calls internalTrackView; untrackView
 * empties child containers and then calls internalUntrackView. The inner view is built by
 * reflection through a constructor taking only a Context, so every innerAdViewClass must declare
 * one.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.ViewUtils2
import unnamed.checkMapNotEmpty
import unnamed.Validate.checkNotNull
import unnamed.Validate.checkState
import java.lang.reflect.InvocationTargetException

abstract class NativeNormalAdTracker<T : ViewGroup> internal constructor(
    val nativeAdOptions: GfpNativeAdOptions
) {
    companion object {
        /**
         * Tag set on the inner view, used both to find it under the ad view and to recognise an
         * inner view that already parents the assets container.
         */
        const val KEY_INNER_AD_VIEW = "gfp__ad__inner_ad_view"
    }

    /**
     * Must name a ViewGroup type with a public-or-declared (Context) constructor; trackView
     * instantiates it reflectively.
     */
    abstract val innerAdViewClass: Class<T>

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Fails fast on a null context, an empty clickableViews map, a missing assets container, or a
     * media view set while the options say none is wanted. Reflection errors from building the
     * inner view are thrown to the caller.
     */
    fun trackView(
        adView: GfpNativeAdView,
        clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>
    ) {
        checkNotNull(adView.context, "Context is null.")
        checkMapNotEmpty(clickableViews, "Clickable views")
        val assetsContainer = checkNotNull(adView.assetsContainer, "AssetsContainer is null.")
        // When hasMediaView() is true, nothing is checked, so a null mediaView still passes.
        if (!nativeAdOptions.hasMediaView()) {
            checkState(
                adView.mediaView == null,
                "MediaView is not needed because hasMediaView is set to false."
            )
        }

        // GfpNativeAdView 하위에 innerAdView 추가
        var innerAdView = adView.findInnerAdView(KEY_INNER_AD_VIEW)
        // An inner view of exactly innerAdViewClass is used as is. Otherwise, a tagged parent of
        // the assets container that is an instance of the class is adopted; failing that, the old
        // inner view is removed and a new one is built around the assets container.
        if (innerAdView?.javaClass != innerAdViewClass) {
            val assetsContainerParent = assetsContainer.parent
            innerAdView = if (assetsContainerParent is ViewGroup && KEY_INNER_AD_VIEW == assetsContainerParent.getTag() &&
                innerAdViewClass.isInstance(assetsContainerParent)
            ) {
                assetsContainerParent
            } else {

                // innerAdView가 만들어진 경우, assetsContainer를 제일 밑으로
                ViewUtils2.removeFromParent(assetsContainer)
                innerAdView?.let { adView.removeView(it) }

                innerAdView = innerAdViewClass.getDeclaredConstructor(Context::class.java).newInstance(adView.context)
                innerAdView.tag = KEY_INNER_AD_VIEW
                innerAdView.addView(assetsContainer)
                // Only a new inner view is added; an adopted parent already sits under the ad view.
                adView.addView(innerAdView)
                innerAdView
            }
        }
        internalTrackView(adView, innerAdView!! as T, clickableViews, friendlyObstructionViews)
    }

    abstract fun internalTrackView(
        adView: GfpNativeAdView,
        innerAdView: T,
        clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>
    )

    /**
     * With removeInnerAdView false, the inner view and the assets container stay in place, but
     * additionalContainer, AdChoices and media children are still cleared. Subclass untracking
     * runs last, after the views are emptied.
     */
    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        // inflate한 뷰 제거
        val innerAdView = adView.findInnerAdView(KEY_INNER_AD_VIEW)
        if (removeInnerAdView && innerAdView != null) {
            innerAdView.removeAllViews()
            adView.removeView(innerAdView)
        }
        adView.additionalContainer.removeAllViews()

        // 기타 등록되었던 AdChoices, MediaView 초기화 (등록 해제는 아래 별도 메서드에서)
        val adChoices = adView.adChoicesView
        if (adChoices != null) {
            adChoices.removeAllViews()
        }
        val mediaView = adView.mediaView
        if (mediaView != null) {
            mediaView.removeAllViews()
        }

        // GFP 광고뷰 정책에 따라 등록 해제 처리
        internalUntrackView(adView)
    }

    abstract fun internalUntrackView(adView: GfpNativeAdView)
}
