/*
 * Keeps the last logged-in account as a JSON string in a private SharedPreferences file,
 * converting it with Gson. One Mutex serializes every read, write and clear, including the
 * migration launched on an IO coroutine when the object is first initialized.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.mf.login.DaumLoginSdk

internal object LoginAccountPreferencesDataSource {
    /**
     * Lazy, so the application is only read on first preference access.
     */
    private val preferences: SharedPreferences by lazy {
        DaumLoginSdk.application
            .getSharedPreferences("DaumLoginSdk", Context.MODE_PRIVATE)
    }

    private val mutex = Mutex()

    init {
        // Carry over the account saved by the legacy storage, if any.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                // Writes only when the migrator returns an account, leaving any stored value
                // otherwise.
                LegacyAccountMigrator.migrate()?.let { lastLoginAccount ->
                    preferences.edit {
                        putString(
                            LAST_LOGIN_ACCOUNT,
                            runCatching {
                                Gson().toJson(lastLoginAccount)
                            }.getOrNull()
                        )
                    }
                }
            }
        }
    }

    suspend fun setLastLoginAccount(lastLoginAccount: LoginAccount?) {
        mutex.withLock {
            preferences.edit {
                putString(
                    LAST_LOGIN_ACCOUNT,
                    runCatching {
                        Gson().toJson(lastLoginAccount)
                    }.getOrNull()
                )
            }
        }
    }

    suspend fun getLastLoginAccount(): LoginAccount? {
        return mutex.withLock {
            preferences
                .getString(LAST_LOGIN_ACCOUNT, null)
                ?.takeIf(String::isNotBlank)
                ?.let { trackingAccountJson ->
                    runCatching {
                        Gson().fromJson(trackingAccountJson, LoginAccount::class.java)
                    }.getOrNull()
                }
        }
    }

    suspend fun clearLastLoginAccount() {
        mutex.withLock {
            preferences.edit {
                remove(LAST_LOGIN_ACCOUNT)
            }
        }
    }

    private const val LAST_LOGIN_ACCOUNT = "last_login_account"
}
