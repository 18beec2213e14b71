/*
 * Plain JUnit tests of KakaoTVLinkifyUtils. getVideoType is expected to sort links into VOD, LIVE
 * or INVALID by host and path shape. getVideoKey is expected to extract the key from the path,
 * append a default tag only to a non-numeric key that has none, and return null for a foreign
 * host.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.models.enums.VideoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KakaoTVLinkifyUtilsTest {

    @Test
    fun linksAreSortedIntoClipLiveOrInvalid() {
        assertEquals(VideoType.VOD, KakaoTVLinkifyUtils.getVideoType("https://tv.kakao.com/v/123"))
        // The channel clip-link form counts as VOD, just like the short /v/ form.
        assertEquals(VideoType.VOD, KakaoTVLinkifyUtils.getVideoType("https://tv.kakao.com/channel/7/cliplink/123"))
        // A query string after the live key does not affect the type.
        assertEquals(VideoType.LIVE, KakaoTVLinkifyUtils.getVideoType("https://tv.kakao.com/l/abc?autoplay=1"))
        assertEquals(VideoType.INVALID, KakaoTVLinkifyUtils.getVideoType("https://example.invalid/v/123"))
        // A null link is INVALID rather than an error.
        assertEquals(VideoType.INVALID, KakaoTVLinkifyUtils.getVideoType(null))
    }

    @Test
    fun keyGetsTheDefaultTagOnlyWhenItIsNotANumberAndHasNone() {
        // A numeric key is returned bare.
        assertEquals("123", KakaoTVLinkifyUtils.getVideoKey("https://tv.kakao.com/v/123"))
        // A non-numeric VOD key gains "@my", and a key that already has a tag keeps it unchanged.
        assertEquals("abc@my", KakaoTVLinkifyUtils.getVideoKey("https://tv.kakao.com/v/abc"))
        assertEquals("abc@my", KakaoTVLinkifyUtils.getVideoKey("https://tv.kakao.com/v/abc@my"))
        // A channel live-link key gains "@now", and the query string is cut off.
        assertEquals("xyz@now", KakaoTVLinkifyUtils.getVideoKey("https://tv.kakao.com/channel/7/livelink/xyz?t=1"))
        // A live path on a host outside the service yields no key.
        assertNull(KakaoTVLinkifyUtils.getVideoKey("https://example.invalid/l/xyz"))
    }
}
