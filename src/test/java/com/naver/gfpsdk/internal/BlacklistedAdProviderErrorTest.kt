/*
 * Checks the message and GfpError that BlacklistedAdProviderError builds for a blacklisted ad
 * network: an INTERNAL_ERROR whose sub-code names the adapter that is not found for the ad's kind,
 * carrying the same message.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.GfpErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

class BlacklistedAdProviderErrorTest {

    @Test
    fun blacklistedProviderReadsAsBlacklistedAndMapsToTheAdaptersNotFoundCode() {
        val banner = BlacklistedAdProviderError(AdNetwork.NDA_BANNER, CreativeType.BANNER, AdType2.BANNER)
        assertEquals("Ad Provider[SF] Blacklisted", banner.message)
        val error = banner.toGfpError()
        assertEquals(GfpErrorType.INTERNAL_ERROR, error.errorType)
        // With a BANNER creative and a BANNER ad type, the sub-code names the banner adapter.
        assertEquals("GFP_NOT_FOUND_BANNER_ADAPTER", error.errorSubCode)
        assertEquals("Ad Provider[SF] Blacklisted", error.errorMessage)

        // The ad format wins over the creative type for rewarded ads.
        val rewarded = BlacklistedAdProviderError(AdNetwork.NDA_BANNER, CreativeType.VIDEO, AdType2.REWARDED)
        assertEquals("GFP_NOT_FOUND_REWARDED_ADAPTER", rewarded.toGfpError().errorSubCode)
    }
}
