/*
 * Robolectric tests of KakaoTVSDK.init and setExtraCode. The tests check how the service and phase
 * arguments map onto KakaoTVSDK.config, that the server system property overrides every host in
 * the phase data, and that the extra code is written to the config and its phase data alike. The
 * @After hook clears the property so that no test inherits another's server.
 */
package com.kakao.tv.player

import com.kakao.tv.player.phase.PhaseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KakaoTVSDKTest {

    @After
    fun clearSetting() {
        // Each test may set the property, and init reads it, so it must not carry over into later
        // tests.
        System.clearProperty(PhaseData.SERVER_PROPERTY)
    }

    @Test
    fun initSetsServiceAndPhaseAndPointsEveryHostAtTheServerSetting() {
        // Set before init, so that every host in the phase data takes this value.
        System.setProperty(PhaseData.SERVER_PROPERTY, "http://localhost:18080")

        // The phase is passed in upper case and still maps to Alpha.
        KakaoTVSDK.init(RuntimeEnvironment.getApplication(), "cafe", "ALPHA")

        val config = KakaoTVSDK.config
        assertEquals("cafe", config.service)
        assertEquals(KakaoTVSDK.Phase.Alpha, config.phase)
        assertEquals("http://localhost:18080", config.phaseData.katzHost)
        assertEquals("http://localhost:18080", config.phaseData.klimtHost)
        assertEquals("http://localhost:18080", config.phaseData.kakaoTVWebHost)
    }

    @Test
    fun anUnknownPhaseIsRealAndAMissingServiceComesFromTheManifest() {
        // "gamma" is not a known phase, so the config falls back to Real.
        KakaoTVSDK.init(RuntimeEnvironment.getApplication(), "tv", "gamma")
        assertEquals(KakaoTVSDK.Phase.Real, KakaoTVSDK.config.phase)

        // No service argument: the manifest's metadata names it.
        KakaoTVSDK.init(RuntimeEnvironment.getApplication())
        assertEquals("cafe", KakaoTVSDK.config.service)
    }

    @Test
    fun setExtraCodeKeepsConfigAndPhaseDataInStep() {
        KakaoTVSDK.init(RuntimeEnvironment.getApplication(), "cafe", "real")

        // Called after init; both the config and its phase data must then report the new code.
        KakaoTVSDK.setExtraCode(7)

        assertEquals(7, KakaoTVSDK.config.extraCode)
        assertEquals(7, KakaoTVSDK.config.phaseData.extraCode)
    }
}
