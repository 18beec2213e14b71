package net.daum.android.cafe.feature.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginPhase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DaumLoginHolder

@RunWith(RobolectricTestRunner::class)
class CafeLoginInitializerTest {

    @Test
    fun theInitializerSetsTheLoginSdkUpFromTheAppsSettings() {
        val application = ApplicationProvider.getApplicationContext<Application>()

        // The SDK takes only its first configuration in a process; tests that start MainApplication may have set it.
        DaumLoginSdk::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        CafeLoginInitializer().create(application)

        val config = DaumLoginHolder.daumLoginSdkConfig
        assertEquals(DaumLoginPhase.PRODUCTION, config.phase)
        assertTrue(config.hybridApp)
        assertEquals(DaumLoginPhase.PRODUCTION, DaumLoginHolder.daumLoginApi.phase)
        // nobody is signed in with the sign-in stand-in
        assertFalse(DaumLoginSdk.isKakaoTalkLoginAvailable(application))
    }
}
