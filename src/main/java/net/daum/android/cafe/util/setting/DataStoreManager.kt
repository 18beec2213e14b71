/*
 * Wraps one preferences DataStore behind static accessors for Boolean, Int, Long and String keys,
 * each in Flow, suspend and Sync variants. init must run before any other call, because every
 * accessor reads the lateinit dataStore and would throw otherwise. init also launches
 * initDataMapForCache on jobScope, which clear uses too. That scope runs on one thread under a
 * SupervisorJob, so a failing job does not cancel the scope.
 */
package net.daum.android.cafe.util.setting

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.data.base.BaseDataStore
import unnamed.UserDataStoreHolder

object DataStoreManager : BaseDataStore {

    internal lateinit var dataStore: DataStore<Preferences>

    /**
     * The single-thread executor is created once and kept for the object's lifetime.
     */
    val jobScope: CoroutineScope =
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())

    fun init(context: Context) {
        dataStore = UserDataStoreHolder().create(context)
        // The cache job is launched, not awaited, so init returns before initDataMapForCache
        // finishes.
        jobScope.launch { initDataMapForCache(dataStore) }
    }

    // Read
    fun getBooleanFlow(key: String, default: Boolean): Flow<Boolean> =
        dataStore.getValueFlow(booleanPreferencesKey(key), default)
    @JvmStatic
    suspend fun getBoolean(key: String, default: Boolean): Boolean =
        get(dataStore, key, default)
    @JvmStatic
    fun getBooleanSync(key: String, default: Boolean): Boolean =
        dataStore.getSync(key, default)
    /**
     * Overload with false as the default for a missing key.
     */
    @JvmStatic
    fun getBooleanSync(key: String): Boolean =
        getBooleanSync(key, false)
    fun getIntFlow(key: String, default: Int): Flow<Int> =
        dataStore.getValueFlow(intPreferencesKey(key), default)
    @JvmStatic
    suspend fun getInt(key: String, default: Int): Int =
        get(dataStore, key, default)
    @JvmStatic
    fun getIntSync(key: String, default: Int): Int =
        dataStore.getSync(key, default)
    fun getLongFlow(key: String, default: Long): Flow<Long> =
        dataStore.getValueFlow(longPreferencesKey(key), default)
    suspend fun getLong(key: String, default: Long): Long =
        get(dataStore, key, default)
    @JvmStatic
    fun getLongSync(key: String, default: Long): Long =
        dataStore.getSync(key, default)
    fun getStringFlow(key: String, default: String): Flow<String> =
        dataStore.getValueFlow(stringPreferencesKey(key), default)
    suspend fun getString(key: String, default: String): String =
        get(dataStore, key, default)
    @JvmStatic
    fun getStringSync(key: String, default: String): String =
        dataStore.getSync(key, default)
    /**
     * Overload with an empty string as the default for a missing key.
     */
    @JvmStatic
    fun getStringSync(key: String): String =
        getStringSync(key, "")

    // Put
    @JvmStatic
    fun putSync(key: String, value: Boolean) = dataStore.putSync(key, value)
    @JvmStatic
    fun putSync(key: String, value: Int) = dataStore.putSync(key, value)
    @JvmStatic
    fun putSync(key: String, value: Long) = dataStore.putSync(key, value)
    @JvmStatic
    fun putSync(key: String, value: String) = dataStore.putSync(key, value)
    suspend fun put(key: String, value: Boolean) = put(dataStore, key, value)
    suspend fun put(key: String, value: Int) = put(dataStore, key, value)
    suspend fun put(key: String, value: Long) = put(dataStore, key, value)
    suspend fun put(key: String, value: String) = put(dataStore, key, value)
    @JvmStatic
    suspend fun removeInt(key: String) = removeInt(dataStore, key)
    /**
     * Unlike removeInt, which suspends, string removal goes through the Sync helpers.
     */
    @JvmStatic
    fun removeString(key: String) = dataStore.removeStringSync(key)
    @JvmStatic
    fun removeStrings(vararg keys: String) = dataStore.removeStringsSync(*keys)
    @JvmStatic
    fun clear() {
        // Fire-and-forget: clear returns at once, so a read made right afterwards may still see
        // old values.
        jobScope.launch {
            clear(dataStore)
        }
    }
}
