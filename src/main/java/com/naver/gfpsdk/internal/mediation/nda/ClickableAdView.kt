/*
 * Makes an ad element act as a click target. Binding it hides the view from accessibility services
 * and registers the view as its own click listener, so each tap dispatches a ClickEvent. Playback
 * updates are ignored.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.View
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import unnamed.AdElementView
import unnamed.AdProgress
import unnamed.ClickEvent
import unnamed.TrackingProvider
import unnamed.UiElementFactory
import unnamed.VideoAdsRenderingOptions

/**
 * View that dispatches a click event when it is clicked.
 */
internal class ClickableAdView(
    context: Context
) : AdElementView(context), View.OnClickListener {

    override fun initialize(
        trackingProvider: TrackingProvider,
        request: VideoAdsRequest,
        renderingOptions: VideoAdsRenderingOptions
    ) {
        // The cast assumes the provider is a ResolvedAd; any other TrackingProvider type throws a
        // ClassCastException here.
        bindAd(trackingProvider as ResolvedAd, request, renderingOptions)
    }

    fun bindAd(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        setOnClickListener(this)
    }

    /**
     * Left empty because the view draws nothing that depends on state, progress or mute.
     */
    override fun internalUpdate(state: VideoAdState, adProgress: AdProgress, muted: Boolean) {
    }

    override fun onClick(v: View?) {
        dispatchEvent(ClickEvent)
    }

    /**
     * Lets callers build this view from a Context alone.
     */
    class AdViewFactory : UiElementFactory {
        override fun create(context: Context): AdElementView = ClickableAdView(context)
    }
}
