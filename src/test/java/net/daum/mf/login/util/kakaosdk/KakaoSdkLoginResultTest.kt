/*
 * Writes a login result into a Parcel and reads it back. The test checks, by equals, that every
 * constructor field survives the round trip, including the token's two dates and its scopes.
 */
package net.daum.mf.login.util.kakaosdk

import android.os.Parcel
import com.kakao.sdk.auth.model.OAuthToken
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KakaoSdkLoginResultTest {

    @Test
    fun aResultComesBackWholeFromAParcel() {
        val result = KakaoSdkLoginResult(
            oAuthToken = OAuthToken("access", Date(1_000L), "refresh", Date(2_000L), scopes = listOf("account_email")),
            useKakaoTalk = true,
            appKey = "app-key",
            signingKeyHash = "hash",
            kaHeader = "sdk/1 os/android",
        )
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(result, 0)
            // Writing leaves the position at the end, so it is rewound to 0 before reading.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            val read = parcel.readParcelable<KakaoSdkLoginResult>(KakaoSdkLoginResult::class.java.classLoader)
            assertEquals(result, read)
        } finally {
            // Recycling in finally returns the parcel even when the assertion fails.
            parcel.recycle()
        }
    }
}
