/*
 * Checks NetworkUtil.getNetworkStatus against network states set on Robolectric's
 * ConnectivityManager shadow. It reports WIFI while Wi-Fi is connected, _3G4G when only mobile is
 * connected, and ERROR when neither is.
 */
package net.daum.android.tvpot.player.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Registers a network of the given type as connected or disconnected, with its detailed state
     * and its state kept in agreement and the network marked available.
     */
    private fun set(type: Int, connected: Boolean) {
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        val st = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(state, type, 0, true, st))
    }

    @Test
    fun wifiWinsOverMobileAndNeitherIsAnError() {
        set(ConnectivityManager.TYPE_WIFI, true)
        set(ConnectivityManager.TYPE_MOBILE, true)
        // With both networks connected, Wi-Fi takes precedence.
        assertEquals(NetworkUtil.NETWORK_STATUS.WIFI, NetworkUtil.getNetworkStatus(context))
        set(ConnectivityManager.TYPE_WIFI, false)
        assertEquals(NetworkUtil.NETWORK_STATUS._3G4G, NetworkUtil.getNetworkStatus(context))
        set(ConnectivityManager.TYPE_MOBILE, false)
        // With both networks down, the status is ERROR.
        assertEquals(NetworkUtil.NETWORK_STATUS.ERROR, NetworkUtil.getNetworkStatus(context))
    }
}
