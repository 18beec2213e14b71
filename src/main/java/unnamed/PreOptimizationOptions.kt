/*
 * Rendering options that default the bitrate limit to -1 and mime types to
 * VideoAdsRenderingOptions.DEFAULT_MIME_TYPES.
 */
package unnamed

import com.naver.ads.video.VideoAdMimeType

public data class PreOptimizationOptions(
    override val maxBitrateKbps: Int = -1,
    override val mimeTypes: List<VideoAdMimeType> = VideoAdsRenderingOptions.DEFAULT_MIME_TYPES,
) : AdRenderingOptions
