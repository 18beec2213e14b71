/*
 * Combines a media part and a slots part and renders both into one MediaSlotsLayout. The media
 * part is a NativeVideoController when the ad's media type is VIDEO and an autoPlayConfig is
 * present; any other media type gets an ImageRenderer. The slots part exists only when slotsType
 * is given, and init passes the condition that both parts exist to Validate.checkArgument. render
 * and release call the superclass first, then the media part, then the slots part. Responses,
 * audio focus and the lazy media scope go only to the media part, and the background drawable
 * comes from a blurred image asset.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeComponent
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.slots.SlotsRenderer
import unnamed.AudioFocusManager
import unnamed.MediaPlayerControls
import unnamed.Validate

/**
 * Renderer for rich media NDA components made of a media part (video or image) and a slots part.
 */
class VerticalTwoPartMediaRenderer(
    adInfo: AdInfo?,
    resolvedAd: ResolvedAd,
    nativeAdOptions: GfpNativeAdOptions,
    autoPlayConfig: AutoPlayConfig?,
    slotsType: SlotsType?,
) : AutoPlayMediaRenderer(resolvedAd) {

    val mediaRenderer: AutoPlayMediaRenderer? = if (
        resolvedAd.mediaType == NativeComponent.NativeMediaType.VIDEO
    ) {
        // A failure while creating the video controller leaves the media renderer null.
        runCatching {
            // A video ad with a null autoPlayConfig also leaves the media renderer null, which
            // makes the init check's condition false.
            autoPlayConfig?.let { config ->
                NativeVideoController(
                    resolvedAd = resolvedAd,
                    adInfo = VideoAdInfo.applyCreativeId(adInfo, nativeAdOptions),
                    autoPlayConfig = config
                )
            }
        }.getOrNull()
    } else {
        ImageRenderer(resolvedAd, AspectRatioImageView.Factory())
    }

    val slotRenderer: AutoPlayMediaRenderer? =
        slotsType?.let { SlotsRenderer(resolvedAd, nativeAdOptions, it) }

    init {
        Validate.checkArgument(
            slotRenderer != null && mediaRenderer != null,
            "MediaRenderer is required in VerticalTwoPartMediaRenderer"
        )
    }

    /**
     * This property is declared after init, so it is evaluated only after the check. The
     * video-thumbnail blur is used only when the media part is the video controller.
     */
    val blurImageAsset = if (mediaRenderer is NativeVideoController) {
        resolvedAd.getResourceAsset("main_blur_video_thumbnail_image")
    } else {
        resolvedAd.getResourceAsset("main_blur_image")
    }

    override fun createMediaView(context: Context): ViewGroup {
        return MediaSlotsLayout(context)
    }

    override fun onResponse(response: PersonalizedShoppingResponse?) {
        mediaRenderer?.onResponse(response)
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.RenderCallback,
    ) {
        // Both parts receive the same context, options and callback.
        super.render(context, renderingOptions, callback)
        mediaRenderer?.render(context, renderingOptions, callback)
        slotRenderer?.render(context, renderingOptions, callback)
    }

    override fun getAudioFocusController(): AudioFocusManager? {
        // This returns null unless the media renderer is an OutStreamVideoAdRenderer.
        return (mediaRenderer as? OutStreamVideoAdRenderer)?.getAudioFocusController()
    }

    override fun getBackgroundDrawable(): Drawable? {
        return blurImageAsset?.imageResource?.drawable
    }

    override fun getMediaType(): GfpMediaType? {
        return GfpMediaType.RICH_MEDIA
    }

    override fun release() {
        super.release()
        mediaRenderer?.release()
        slotRenderer?.release()
    }

    override fun getLazyMediaScope(): MediaPlayerControls? {
        return (mediaRenderer as? OutStreamVideoAdRenderer)?.getLazyMediaScope()
    }
}
