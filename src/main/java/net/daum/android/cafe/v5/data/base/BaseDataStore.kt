/*
 * Shared helpers for reading, writing, renaming and removing typed entries in a Preferences
 * DataStore, offered to implementers as default methods of an interface. Each operation takes a
 * plain string name and builds the typed key from the runtime type of the value or default, so
 * only Boolean, Int, Long and String entries are read or written. Reads go through getValueFlow
 * and take its first value, and writes go through a DataStore edit. The Sync variants wrap the
 * suspend versions in runBlocking for callers that are not in a coroutine.
 */
package net.daum.android.cafe.v5.data.base

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.daum.android.cafe.log.Logger

interface BaseDataStore {

    companion object {
        /**
         * Process-wide scope on the IO dispatcher. Because of SupervisorJob, a failing child
         * coroutine does not cancel the scope or its other children.
         */
        val jobScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * Removes every entry, whatever its key type, in a single edit.
     */
    suspend fun clear(dataStore: DataStore<Preferences>) {
        dataStore.edit {
            it.clear()
        }
    }

    /**
     * The type of defValue picks the key type, so get("n", 0) reads intKey("n") and get("n", 0L)
     * reads longKey("n"). Entries are found by name alone, so a value stored under the same name
     * with another type fails its cast. Any other type returns defValue without reading.
     */
    suspend fun <T : Any> get(dataStore: DataStore<Preferences>, key: String, defValue: T): T {
        return when (defValue) {
            is Boolean -> {
                val booleanValue = dataStore.getValueFlow(booleanPreferencesKey(key), defValue).first()
                booleanValue as T
            }

            is Int -> {
                val intValue = dataStore.getValueFlow(intPreferencesKey(key), defValue).first()
                intValue as T
            }

            is Long -> {
                val longValue = dataStore.getValueFlow(longPreferencesKey(key), defValue).first()
                longValue as T
            }

            is String -> {
                val stringValue = dataStore.getValueFlow(stringPreferencesKey(key), defValue).first()
                stringValue as T
            }

            else -> {
                defValue
            }
        }
    }

    fun <T : Any> DataStore<Preferences>.getSync(name: String, defValue: T): T {
        // Blocks the calling thread until the first value is read. For example, getSync("n",
        // false) returns the Boolean stored under "n", or false if there is none.
        return runBlocking { get(this@getSync, name, defValue) }
    }

    /**
     * Read errors from data are not rethrown: the catch emits empty Preferences, so the flow
     * yields defValue instead of failing.
     */
    fun <T : Any> DataStore<Preferences>.getValueFlow(key: Preferences.Key<T>, defValue: T): Flow<T> =
        data.catch {
            // dataStore.data 에서 예외가 발생하면 Flow에 빈 Preferences를 보내서 오류를 관리합니다.
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[key] ?: defValue
        }

    /**
     * Collects only the first snapshot of data and discards it. The catch logs the error but emits
     * nothing, so a read error ends the flow empty and firstOrNull returns null instead of
     * throwing.
     */
    suspend fun initDataMapForCache(dataStore: DataStore<Preferences>) {
        dataStore.data.catch {
            Logger.e(it)
        }.firstOrNull()
    }

    suspend fun migrateBooleanNames(
        dataStore: DataStore<Preferences>,
        oldNames: Array<String>,
        newNames: Array<String>,
    ) {
        // Names are paired by index, so arrays of different lengths leave the store untouched and
        // raise no error.
        if (oldNames.size != newNames.size) return

        // All renames run in one edit and are written together. With oldNames ["a"] and newNames
        // ["b"], a Boolean under "a" is removed and written under "b", replacing any Boolean
        // already there. If "a" is absent, "b" is left as it is.
        dataStore.edit { preferences ->
            for (i in oldNames.indices) {
                val oldKey = booleanPreferencesKey(oldNames[i])
                if (preferences.contains(oldKey)) {
                    // contains was checked just before, so remove returns the stored value and the
                    // !! holds.
                    val oldValue = preferences.remove(oldKey)
                    preferences[booleanPreferencesKey(newNames[i])] = oldValue!!
                }
            }
        }
    }

    suspend fun migrateIntNames(
        dataStore: DataStore<Preferences>,
        oldNames: Array<String>,
        newNames: Array<String>,
    ) {
        // Uses the same length check and index pairing as migrateBooleanNames, but for Int keys.
        if (oldNames.size != newNames.size) return

        dataStore.edit { preferences ->
            for (i in oldNames.indices) {
                val oldKey = intPreferencesKey(oldNames[i])
                if (preferences.contains(oldKey)) {
                    val oldValue = preferences.remove(oldKey)
                    preferences[intPreferencesKey(newNames[i])] = oldValue!!
                }
            }
        }
    }

    suspend fun migrateLongNames(
        dataStore: DataStore<Preferences>,
        oldNames: Array<String>,
        newNames: Array<String>,
    ) {
        // Uses the same length check and index pairing as migrateBooleanNames, but for Long keys.
        if (oldNames.size != newNames.size) return

        dataStore.edit { preferences ->
            for (i in oldNames.indices) {
                val oldKey = longPreferencesKey(oldNames[i])
                if (preferences.contains(oldKey)) {
                    val oldValue = preferences.remove(oldKey)
                    preferences[longPreferencesKey(newNames[i])] = oldValue!!
                }
            }
        }
    }

    suspend fun migrateStringNames(
        dataStore: DataStore<Preferences>,
        oldNames: Array<String>,
        newNames: Array<String>,
    ) {
        // Uses the same length check and index pairing as migrateBooleanNames, but for String
        // keys.
        if (oldNames.size != newNames.size) return

        dataStore.edit { preferences ->
            for (i in oldNames.indices) {
                val oldKey = stringPreferencesKey(oldNames[i])
                if (preferences.contains(oldKey)) {
                    val oldValue = preferences.remove(oldKey)
                    preferences[stringPreferencesKey(newNames[i])] = oldValue!!
                }
            }
        }
    }

    suspend fun <T> put(dataStore: DataStore<Preferences>, key: String, value: T) {
        // A value that is not Boolean, Int, Long or String, null included, matches no branch, and
        // nothing is written.
        when (value) {
            is Boolean -> {
                dataStore.putValue(booleanPreferencesKey(key), value)
            }

            is Int -> {
                dataStore.putValue(intPreferencesKey(key), value)
            }

            is Long -> {
                dataStore.putValue(longPreferencesKey(key), value)
            }

            is String -> {
                dataStore.putValue(stringPreferencesKey(key), value)
            }
        }
    }

    fun <T : Any> DataStore<Preferences>.putSync(name: String, value: T) {
        // Blocks until the edit has been applied. The edit itself runs on IO through putValue.
        runBlocking { put(this@putSync, name, value) }
    }

    /**
     * DataStore runs an edit's transform in the caller's context, and one edit at a time: a write from a
     * main-thread coroutine would wait for the main thread, and a putSync (runBlocking) there meanwhile would
     * wait for it, for ever. So the edit runs on IO.
     */
    suspend fun <T> DataStore<Preferences>.putValue(key: Preferences.Key<T>, value: T) {
        withContext(Dispatchers.IO) {
            edit {
                it[key] = value
            }
        }
    }

    suspend fun removeBoolean(dataStore: DataStore<Preferences>, name: String) {
        // The edit runs on IO. If no Boolean is stored under name, the preferences are left
        // unchanged.
        withContext(Dispatchers.IO) { dataStore.edit {
            val removeKey = booleanPreferencesKey(name)
            if (it.contains(removeKey)) {
                it.remove(removeKey)
            }
        } }
    }

    fun DataStore<Preferences>.removeBooleanSync(name: String) {
        // Blocks the calling thread until removeBoolean finishes.
        runBlocking { removeBoolean(this@removeBooleanSync, name) }
    }

    suspend fun removeInt(dataStore: DataStore<Preferences>, name: String) {
        // Only the Int key of this name is removed. An entry of another type under the same name
        // stays.
        withContext(Dispatchers.IO) { dataStore.edit {
            val removeKey = intPreferencesKey(name)
            if (it.contains(removeKey)) {
                it.remove(removeKey)
            }
        } }
    }

    fun DataStore<Preferences>.removeIntSync(name: String) {
        runBlocking { removeInt(this@removeIntSync, name) }
    }

    suspend fun removeString(dataStore: DataStore<Preferences>, name: String) {
        // Only the String key of this name is removed. Boolean, Int or Long entries with the same
        // name are kept.
        dataStore.edit {
            val removeKey = stringPreferencesKey(name)
            if (it.contains(removeKey)) {
                it.remove(removeKey)
            }
        }
    }

    fun DataStore<Preferences>.removeStringSync(name: String) {
        runBlocking { removeString(this@removeStringSync, name) }
    }

    suspend fun removeStrings(dataStore: DataStore<Preferences>, names: Array<String>) {
        // Every name is removed in one edit. An empty array produces an edit with no changes.
        dataStore.edit {
            names.forEach { key ->
                val removeKey = stringPreferencesKey(key)
                if (it.contains(removeKey)) {
                    it.remove(removeKey)
                }
            }
        }
    }

    fun DataStore<Preferences>.removeStringsSync(vararg names: String) {
        // The spread copies the vararg names into a new array for removeStrings.
        runBlocking { removeStrings(this@removeStringsSync, arrayOf(*names)) }
    }
}
