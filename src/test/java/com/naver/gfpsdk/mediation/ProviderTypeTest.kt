package com.naver.gfpsdk.mediation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProviderTypeTest {

    @Test
    fun aRenderTypeNamesItsProviderByTheNetworksValue() {
        assertEquals(ProviderType.DFP, ProviderType.fromRenderType("google_admob"))
        assertEquals(ProviderType.APS, ProviderType.fromRenderType("AMAZON"))
        // the constant's own name is not a render type, and NDA has none
        assertNull(ProviderType.fromRenderType("DFP"))
        assertNull(ProviderType.fromRenderType("SF"))
    }
}
