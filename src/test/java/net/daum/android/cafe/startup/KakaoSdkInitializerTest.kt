/*
 * Runs KakaoSdkInitializer.create on the application context, then checks the global Kakao SDK
 * state it leaves: the app key read as kakao_app_key, the production phase and the project
 * approval type.
 */
package net.daum.android.cafe.startup

import androidx.test.core.app.ApplicationProvider
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.currentPhase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KakaoSdkInitializerTest {
    @Test
    fun initializesTheSdkWithTheAppKeyPhaseAndProjectApproval() {
        KakaoSdkInitializer().create(ApplicationProvider.getApplicationContext())
        assertEquals("kakao_app_key", KakaoSdk.appKey)
        assertEquals(KakaoPhase.PRODUCTION, KakaoSdk.currentPhase)
        assertEquals("project", KakaoSdk.approvalType.value)
    }
}
