/*
 * Models login state as a sealed hierarchy: Waiting covers the initial and in-progress states, and
 * Result covers a login or a complete or temporary logout. Each instance records its creation
 * time, and isRefreshNeeded compares that time against the account's login validity to decide when
 * a Login state has gone stale.
 */
package net.daum.mf.login.model

import android.os.SystemClock
import net.daum.mf.login.util.LoginCookieManager

sealed class DaumLoginState {

    /**
     * Taken from the monotonic clock since boot, so wall-clock changes do not affect the refresh
     * check.
     */
    private val time: Long = SystemClock.elapsedRealtime()

    abstract val requestKey: DaumLoginRequestKey

    abstract val account: DaumLoginAccount?

    internal val isRefreshNeeded: Boolean
        get() {
            if (this !is Result.Login) {
                return false
            }

            // A missing Daum login cookie forces a refresh however little time has passed.
            return if (!LoginCookieManager.hasDaumLoginCookie()) {
                true
            } else {
                // Refresh one hour before the login validity ends; fall back to 23 hours for short terms
                val validity = account.termOfLoginValidity * 1000L
                // For a validity of 7200 seconds, 7200000 ms minus 3600000 ms gives 3600000 ms;
                // any validity of 3600 seconds or less gives 82800000 ms.
                val refreshInterval = if (validity > 3600000L) validity - 3600000L else 82800000L
                SystemClock.elapsedRealtime() - time > refreshInterval
            }
        }

    
    sealed class Waiting : DaumLoginState() {

        
        data object Initial : Waiting() {
            override val requestKey = DaumLoginRequestKey.unspecified()

            override val account: DaumLoginAccount? = null
        }

        
        data class InProgress(
            override val requestKey: DaumLoginRequestKey,
            override val account: DaumLoginAccount?
        ) : Waiting()
    }

    
    sealed class Result : DaumLoginState() {

        
        data class Login(
            override val requestKey: DaumLoginRequestKey,
            override val account: DaumLoginAccount
        ) : Result()

        
        sealed class Logout : Result() {
            abstract val exception: DaumLoginSdkException?

            
            data class Completely(
                override val requestKey: DaumLoginRequestKey,
                override val exception: DaumLoginSdkException?
            ) : Logout() {
                // Starts null and can be reassigned only from inside Completely.
                override var account: DaumLoginAccount? = null
                    private set
            }

            
            data class Temporary(
                override val requestKey: DaumLoginRequestKey,
                override val account: DaumLoginAccount,
                override val exception: DaumLoginSdkException
            ) : Logout()
        }
    }
}
