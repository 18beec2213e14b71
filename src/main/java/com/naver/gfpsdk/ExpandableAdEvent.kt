/*
 * Sorts aspect ratios into a few fixed buckets for expandable ads, and lists the internal expand,
 * collapse and size-change event kinds. A ratio can come from a nullable float or from the first
 * media file of a resolved VAST document. A value within 0.1 of no bucket falls back to
 * RATIO_UNKNOWN, or to a caller-given default for VAST.
 */
package com.naver.gfpsdk

import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.raw.MediaFile
import kotlin.math.abs

class ExpandableAdEvent {
    internal enum class Type {
        EXPAND_STARTED,
        EXPAND_ENDED,
        COLLAPSE_STARTED,
        COLLAPSE_ENDED,
        SIZE_CHANGED,
    }

    enum class Ratio(
        val value: Float,
    ) {
        RATIO_16_9(16.0F / 9.0F),
        RATIO_9_16(9.0F / 16.0F),
        RATIO_1_1(1.0F),
        RATIO_UNKNOWN(-1.0F),
        ;

        companion object {
            private const val TOLERANCE = 0.1f

            fun of(value: Float?): Ratio = value?.let { fromRatio(it) } ?: RATIO_UNKNOWN

            fun fromRatio(value: Float): Ratio {
                // Entries are scanned in declaration order and the first within tolerance wins.
                // For example, 1920/1080 ≈ 1.778 matches RATIO_16_9, while 4:3 ≈ 1.333 is 0.333
                // from 1.0 and so gives RATIO_UNKNOWN.
                return entries.firstOrNull { ratio ->
                    abs(ratio.value - value) < TOLERANCE
                } ?: RATIO_UNKNOWN
            }

            @JvmStatic
            fun fromVast(vast: ResolvedVast, defaultRatio: Ratio = RATIO_16_9): Ratio {
                // Only the first media file of the first linear creative across all ads counts. A
                // zero height gives Infinity or NaN, which matches no bucket. That case, no media
                // file, and an unknown ratio all return defaultRatio.
                return vast.resolvedAds.flatMap { ad ->
                    ad.creatives
                }.filterIsInstance<ResolvedLinear>().flatMap { linear ->
                    linear.mediaFiles
                }.firstOrNull()?.let { mediaFile: MediaFile ->
                    Ratio.fromRatio(mediaFile.width.toFloat() / mediaFile.height.toFloat())
                }?.takeIf { it != RATIO_UNKNOWN } ?: defaultRatio
            }
        }
    }
}
