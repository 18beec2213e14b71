/*
 * Holds the click handler, an optional media view and optional obstruction views for a full-screen
 * ad, and converts them into either markup-style or media-style rendering options. The obstruction
 * views double as the clickable views exposed through ClickTargetProvider, and they are passed on
 * to the media options.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerAdOptions
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.ResolvedTheme
import unnamed.ClickHandler

internal data class FullScreenAdRenderingOptions(
    override val clickHandler: ClickHandler,
    val mediaView: NdaMediaView?,
    val friendlyObstructionViews: Set<View>? = null
) :
    ClickTargetProvider {
    override fun getClickableViews(): Set<View>? {
        return friendlyObstructionViews
    }

    /**
     * The markup path never touches mediaView: it uses inline MRAID placement, a fluid layout and
     * default banner options.
     */
    fun toBannerRenderingOptions(): MarkupAdRenderingOptions {
        return MarkupAdRenderingOptions(
            clickHandler,
            MraidPlacementType.INLINE,
            false,
            BannerViewLayoutType.FLUID,
            BannerAdOptions.Builder().build(),
        )
    }

    /**
     * Throws IllegalStateException when mediaView is null, so call this only for layouts that
     * supplied a media view.
     */
    fun toFullScreenRenderingOptions(): MediaRenderingOptions {
        return MediaRenderingOptions(
            clickHandler,
            mediaView ?: error("MediaView is null on FullScreenAd Layout"),
            MediaExtensionRenderingOptions(ResolvedTheme.SYSTEM, null, null, 0, null, null),
            MediaRenderingOptions.MediaBackgroundType.BLACK,
            false,
            ResolvedTheme.SYSTEM,
            null,
            null,
            null, null, null, null, null,
            getClickableViews()
        )
    }
}
