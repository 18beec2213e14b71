/*
 * Keeps the last login account as a Gson JSON string under one SharedPreferences key, with a
 * coroutine Mutex serializing every read and write. The object's first use runs init, which takes
 * the mutex and migrates an account from LegacyAccountStore on the IO dispatcher. Get, set and
 * clear therefore suspend until that migration ends. Serialization or parsing failures become null
 * instead of exceptions.
 */
package net.daum.mf.login.data.account

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DaumLoginAccountPreferencesModel

internal object DaumLoginAccountPreferencesDataSource {
    private val preferences: SharedPreferences by lazy {
        object : SharedPreferencesDelegate(
            moduleName = "daum_credential"
        ) {}
    }

    private val mutex = Mutex()

    init {
        // Moves an account kept by the legacy store into these preferences.
        mutex.tryLock()
        CoroutineScope(Dispatchers.IO).launch {
            // Holding the mutex, taken before launching, makes callers that arrive while migration
            // runs wait and see the migrated account.
            try {
                LegacyAccountStore.migrate()?.apply {
                    with(preferences.edit()) {
                        putString(
                            "last_login_account",
                            runCatching {
                                Gson().toJson(this@apply)
                            }.getOrNull(),
                        )
                        apply()
                    }
                }
            } finally {
                // Runs even if migration throws; without it every later accessor would suspend
                // forever on the mutex.
                mutex.unlock()
            }
        }
    }

    suspend fun clearLastLoginAccount() {
        mutex.withLock {
            with(preferences.edit()) {
                remove("last_login_account")
                apply()
            }
        }
    }

    suspend fun getLastLoginAccount() =
        mutex.withLock {
            val json = preferences.getString("last_login_account", null)
            // A missing or blank value yields null, as does JSON that Gson cannot parse below.
            if (json.isNullOrBlank()) {
                null
            } else {
                runCatching {
                    Gson().fromJson(
                        json,
                        DaumLoginAccountPreferencesModel::class.java,
                    )
                }.getOrNull()
            }
        }

    suspend fun setLastLoginAccount(account: DaumLoginAccountPreferencesModel) {
        mutex.withLock {
            with(preferences.edit()) {
                putString(
                    "last_login_account",
                    runCatching {
                        Gson().toJson(account)
                    }.getOrNull(),
                )
                apply()
            }
        }
    }
}
