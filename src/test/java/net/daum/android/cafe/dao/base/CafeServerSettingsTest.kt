/*
 * Checks that the stored server choice in CafeServerSettings decides the API address, and that the
 * custom server builds its addresses from a stored prefix. It also checks that an unknown stored
 * name falls back to production. DataStoreManager and the settings are initialized before each
 * test.
 */
package net.daum.android.cafe.dao.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.util.setting.DataStoreManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeServerSettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        DataStoreManager.init(context)
        CafeServerSettings.INSTANCE.init(context)
    }

    @Test
    fun chosenServerDecidesTheApiAddressAndTheCustomServerUsesItsPrefix() {
        CafeServerSettings.INSTANCE.cafeServer = CafeServerType.SANDBOX
        assertEquals(CafeServerType.SANDBOX, CafeServerSettings.INSTANCE.cafeServer)
        assertEquals("https://sandbox-cafe-app-api.dev.portal.example/mcafe/api/", CafeServerSettings.INSTANCE.cafeServer.apiUrl)

        CafeServerSettings.INSTANCE.cafeServer = CafeServerType.CUSTOM
        // The prefix lands as the first part of the host in both addresses. homeApiUrl differs
        // from apiUrl only by lacking the mcafe segment.
        CafeServerSettings.INSTANCE.customCafeServerPrefix = "my-api.dev"
        assertEquals("https://my-api.dev.portal.example/mcafe/api/", CafeServerType.CUSTOM.apiUrl)
        assertEquals("https://my-api.dev.portal.example/api/", CafeServerType.CUSTOM.homeApiUrl)
    }

    @Test
    fun unknownStoredServerFallsBackToProduction() {
        // Writes an unmatched name straight under the CafeServer key, bypassing the setter, so
        // reading it back must fall back.
        DataStoreManager.putSync("CafeServer", "NO_SUCH_SERVER")

        assertEquals(CafeServerType.PRODUCTION, CafeServerSettings.INSTANCE.cafeServer)
        assertEquals("https://api.m.cafe.portal.example/mcafe/api/", CafeServerSettings.INSTANCE.cafeServer.apiUrl)
    }
}
