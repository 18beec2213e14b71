/*
 * Bundles what a renderer needs to draw an ad's media into a container view. This covers the click
 * handler and friendly-obstruction views required by ClickTargetProvider, the background and dim
 * choices, the theme and mute view, and optional lazy-loading, call and slot identifiers, and
 * badge inputs.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.naver.gfpsdk.ResolvedTheme
import unnamed.ClickHandler
import unnamed.LazyLoadingOptions
import unnamed.RequestCallback

/**
 * Only the first seven parameters must be passed. The rest default to null, an empty badge map or
 * TOP_LEVEL_MEDIA.
 */
internal data class MediaRenderingOptions(
    override val clickHandler: ClickHandler,
    val mediaView: ViewGroup,
    val mediaExtensionRenderingOptions: MediaExtensionRenderingOptions,
    val mediaBackgroundType: MediaBackgroundType,
    val enableMediaOverlayDim: Boolean,
    val resolvedTheme: ResolvedTheme,
    val adMuteView: AdMuteView?,
    val lazyLoadingOptions: LazyLoadingOptions? = null,
    val lazyLoadingListener: RequestCallback? = null,
    val lazyMediaScope: MediaScope = MediaScope.TOP_LEVEL_MEDIA,
    val adCallId: String? = null,
    val slotIndex: Int? = null,
    val imageBadgeViews: Map<String, ImageView> = emptyMap(),
    override val friendlyObstructionViews: Set<View?>? = null
) : ClickTargetProvider {

    internal enum class MediaBackgroundType {
        NONE, BLACK, BLUR
    }

    /**
     * Each label repeats its constant's name, so label and name give the same string.
     */
    internal enum class MediaScope(val label: String) {
        TOP_LEVEL_MEDIA("TOP_LEVEL_MEDIA"),
        SLOT_MEDIA("SLOT_MEDIA");
    }
}
