/*
 * Classifies a video-page URL as VOD, live or invalid and extracts its video key, all through one
 * anchored regex applied after any query string is cut off. Each check builds a fresh matcher,
 * runs find(), then reads the link-type groups to decide VOD versus live. Key extraction repeats
 * that match and appends a default tag to non-numeric ids that carry none. As a result,
 * getVideoKey matches a URL once to classify it and again to extract the key.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.models.enums.VideoType
import java.util.regex.Matcher
import java.util.regex.Pattern

object KakaoTVLinkifyUtils {
  /**
   * Group indexes into PATTERN_KTV_URL: 4 is the whole type segment ("v", "l" or the channel/…link
   * form), 5 is live or clip inside the channel form, 6 is the id with its optional tag, and 7 is
   * the tag alone.
   */
  private const val GROUP_TAG = 7
  private const val GROUP_LINK_ID = 6
  private const val GROUP_LINK_SHORT_TYPE = 4
  private const val GROUP_LINK_LONG_TYPE = 5
  private val PATTERN_KTV_URL: Pattern = Pattern.compile("""^(https?://)?(\w+-)?tv(.\w+)?.kakao.com/""" +
      """(channel/\d+/(live|clip)link|[lv])/(\w+(@now|@my)?)(#.+)?$""", Pattern.MULTILINE or Pattern.CASE_INSENSITIVE)
  private val PATTERN_NUMBER: Pattern = Pattern.compile("""^\d+$""", Pattern.MULTILINE or Pattern.CASE_INSENSITIVE)
  
  @JvmStatic
  fun getVideoType(url: String?): VideoType {
    return when {
      isVodUrl(url) -> VideoType.VOD
      isLiveUrl(url) -> VideoType.LIVE
      else -> VideoType.INVALID
    }
  }
  
  @JvmStatic
  fun getVideoKey(url: String?): String? {
    if (url == null) {
      return null
    }
    
    return when (getVideoType(url)) {
      VideoType.VOD -> getVodKey(url)
      VideoType.LIVE -> getLiveKey(url)
      else -> null
    }
  }
  
  @JvmStatic
  fun isVideoUrl(url: String?): Boolean {
    if (url == null) {
      return false
    }
    
    // Unlike the VOD and live checks, this does not inspect the type groups; it only requires the
    // query-stripped URL to fit the pattern.
    val matcher = url.toMatcherWithoutQuery()
    return matcher.matches()
  }
  
  @JvmStatic
  fun isVodUrl(url: String?): Boolean {
    if (url == null) {
      return false
    }
    
    val matcher = url.toMatcherWithoutQuery()
    return matcher.find() && matcher.isVodMatcher()
  }
  
  @JvmStatic
  fun getVodKey(url: String?): String? {
    if (url == null) {
      return null
    }
    
    val matcher = url.toMatcherWithoutQuery()
    return if (matcher.find() && matcher.isVodMatcher()) {
      // Group 6 already includes any tag. Worked: path /v/abc has no tag and becomes "abc@my",
      // /v/123 stays "123", and /v/abc@now stays "abc@now".
      var key = matcher.group(GROUP_LINK_ID) ?: ""
      val tag = matcher.group(GROUP_TAG)
      if (key.isNotNumber() && (tag == null || tag.isEmpty())) {
        key = "$key@my"
      }
      return key
    } else {
      null
    }
  }
  
  @JvmStatic
  fun isLiveUrl(url: String?): Boolean {
    if (url == null) {
      return false
    }
    
    val matcher = url.toMatcherWithoutQuery()
    return matcher.find() && matcher.isLiveMatcher()
  }
  
  @JvmStatic
  fun getLiveKey(url: String?): String? {
    if (url == null) {
      return null
    }
    
    val matcher = url.toMatcherWithoutQuery()
    return if (matcher.find() && matcher.isLiveMatcher()) {
      // Same rule as getVodKey, but the default tag is @now: /l/abc becomes "abc@now", and /l/123
      // stays "123".
      var key = matcher.group(GROUP_LINK_ID) ?: ""
      val tag = matcher.group(GROUP_TAG)
      if (key.isNotNumber() && (tag == null || tag.isEmpty())) {
        key = "$key@now"
      }
      return key
    } else {
      null
    }
  }
  
  // matches the url with everything from the last '?' on removed
  private fun String.toMatcherWithoutQuery(): Matcher {
    val queryIndex = this.lastIndexOf("?")
    return if (queryIndex > -1) {
      PATTERN_KTV_URL.matcher(this.substring(0, queryIndex))
    } else {
      PATTERN_KTV_URL.matcher(this)
    }
  }
  
  private fun Matcher.isVodMatcher(): Boolean {
    // Group 4 equals "v" only in the short form, and group 5 equals "clip" only in the channel
    // form, so either test identifies a VOD link.
    val shortType = this.group(GROUP_LINK_SHORT_TYPE)
    val longType = this.group(GROUP_LINK_LONG_TYPE)
    return "v" == shortType || "clip" == longType
  }
  
  private fun Matcher.isLiveMatcher(): Boolean {
    val shortType = this.group(GROUP_LINK_SHORT_TYPE)
    val longType = this.group(GROUP_LINK_LONG_TYPE)
    return "l" == shortType || "live" == longType
  }
  
  private fun String.isNotNumber(): Boolean {
    // Keys reaching here are single tokens, so this MULTILINE find acts as an all-digits test:
    // "123" counts as a number, "a12" does not.
    return !PATTERN_NUMBER.matcher(this).find()
  }
}
