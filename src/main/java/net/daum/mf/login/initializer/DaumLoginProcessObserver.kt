package net.daum.mf.login.initializer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.daum.mf.login.DaumLoginSdk

/**
 * Refreshes the login each time the app comes to the foreground. Without force the SDK refreshes
 * only a state that needs it (initial, temporary logout, or a login past its refresh time), so
 * other starts change nothing.
 */
internal class DaumLoginProcessObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        DaumLoginSdk.startRefreshLogin()
    }
}
