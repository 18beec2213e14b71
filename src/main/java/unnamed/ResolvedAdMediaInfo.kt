/*
 * Carries one resolved ad media file: its URL, bitrate, pixel size, type string, an optional VAST
 * delivery, and a bitrate cap in kbps.
 */
package unnamed

import com.naver.ads.video.vast.raw.Delivery

data class ResolvedAdMediaInfo(
    val mediaUrl: String,
    val mediaBitrate: Int,
    val mediaWidth: Int,
    val mediaHeight: Int,
    val mediaType: String,
    val mediaDelivery: Delivery?,
    val maxBitrateKbps: Int,
)
