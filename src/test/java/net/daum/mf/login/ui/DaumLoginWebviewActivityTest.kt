/*
 * Checks two ways DaumLoginWebviewActivity ends without a login, each reported once through the
 * ResultReceiver in the intent extras. A launch with a login_url but no oauth_token fails during
 * setup with FAILED and a message. Closing a page that launched normally reports CANCELED. Both
 * cases finish the activity, and the outcome is read from the bundle under error_code and
 * error_message.
 */
package net.daum.mf.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.model.DaumLoginErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaumLoginWebviewActivityTest {

    private val results = mutableListOf<Pair<Int, Bundle?>>()

    /**
     * The extras block runs after the receiver is added, so each test supplies only the extras it
     * changes.
     */
    private fun launch(extras: Intent.() -> Unit): DaumLoginWebviewActivity {
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                results += resultCode to resultData
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DaumLoginWebviewActivity::class.java)
            .putExtra("result_receiver", receiver)
            .apply(extras)
        val controller = Robolectric.buildActivity(DaumLoginWebviewActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun aLoginWithoutAnAccessTokenFailsAndFinishes() {
        val activity = launch { putExtra("login_url", "https://localhost/login") }

        // No waiting is needed, because the missing token is reported during setup itself.
        assertEquals(1, results.size)
        // The result code is the activity's NO_FLAGS constant, not an Activity result code; the
        // outcome travels in the bundle.
        assertEquals(DaumLoginWebviewActivity.NO_FLAGS, results[0].first)
        assertEquals(DaumLoginErrorCode.FAILED, results[0].second?.getSerializable("error_code"))
        assertEquals("Access token is missing", results[0].second?.getString("error_message"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingCancelsTheLogin() {
        val activity = launch {
            putExtra("oauth_token", "token")
            putExtra("login_url", "https://localhost/login")
        }

        // The click reports at once, so results is read without idling.
        activity.binding.close.performClick()

        assertEquals(DaumLoginErrorCode.CANCELED, results.single().second?.getSerializable("error_code"))
        assertTrue(activity.isFinishing)
    }
}
