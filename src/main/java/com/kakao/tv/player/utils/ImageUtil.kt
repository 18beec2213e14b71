/*
 * Builds a thumbnail-service URL for a source image at a given crop size. The source URL is
 * percent-encoded as a query value, and watermark parameters are appended only for adult
 * thumbnails.
 */
package com.kakao.tv.player.utils

import java.net.URLEncoder

object ImageUtil {

  fun makeAlvoloThumbnail(url: String?, size: String, adultThumbnail: Boolean = false): String {
    // A null or blank source yields an empty string instead of a URL.
    if (url.isNullOrBlank()) return ""
    val fname = try {
      URLEncoder.encode(url, "UTF-8")
    } catch (throwable: Throwable) {
      url
    }
    // watermark size that belongs to the requested crop size
    val wmSize = when (size) {
      "C399x225" -> "R399x225"
      "C435x270" -> "R435x270"
      "C465x261" -> "R465x261"
      else -> null
    }
    var result = "https://img1.daumcdn.net/thumb/$size/?fname=$fname&scode=kakaotv"
    if (adultThumbnail) {
      result += "&mode=watermark&wm_id=kakaotv_14"
      if (wmSize != null) {
        result += "&wm_img_type1=$wmSize"
      }
    }
    return result
  }
}
