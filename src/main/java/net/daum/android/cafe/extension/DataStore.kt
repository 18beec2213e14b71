/*
 * Extension functions over a preferences DataStore that read, write, rename and remove Boolean,
 * Int, Long and String entries by name. Reads take the first emission of getValueFlow, which falls
 * back to the caller's default when the key is missing or the read fails with an IOException.
 * Writes, renames and removals each run inside one edit call, so all changes in a call land
 * together. The Sync variants wrap the suspend versions in runBlocking on Dispatchers.IO and block
 * the calling thread until the operation finishes.
 */
package net.daum.android.cafe.extension

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The runtime type of value picks the typed key and doubles as the default, so get("count", 0)
 * reads an Int key named "count" and returns 0 if it is absent; any other type skips storage and
 * returns value itself.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataStore<Preferences>.get(name: String, value: T) = when (value) {
    is Boolean -> getValueFlow(booleanPreferencesKey(name), value).first()
    is Int -> getValueFlow(intPreferencesKey(name), value).first()
    is Long -> getValueFlow(longPreferencesKey(name), value).first()
    is String -> getValueFlow(stringPreferencesKey(name), value).first()
    else -> value
} as T

/**
 * Blocks the caller until the read completes, with defValue serving as both default and type
 * selector, as in get.
 */
fun <T : Any> DataStore<Preferences>.getSync(name: String, defValue: T): T {
    return runBlocking {
        withContext(Dispatchers.IO) {
            get(name, defValue)
        }
    }
}

fun <T : Any> DataStore<Preferences>.getValueFlow(
    key: Preferences.Key<T>,
    defValue: T,
): Flow<T> {
    // A failed read is treated as empty preferences, so the default value is emitted
    return data.catch { exception ->
        if (exception is IOException) {
            emit(emptyPreferences())
        } else {
            // Errors other than IOException reach the collector, so first() in get rethrows them.
            throw exception
        }
    }
        .map { preferences ->
            preferences[key] ?: defValue
        }
}

suspend fun DataStore<Preferences>.migrateBooleanNames(
    oldNames: Array<String>,
    newNames: Array<String>,
) {
    // Names are paired by index, so arrays of different lengths make the whole migration a silent
    // no-op.
    if (oldNames.size != newNames.size) return

    // All renames share one edit, so they are committed together. With oldNames ["a","b"],
    // newNames ["x","y"] and only "b" stored, "b" is removed and its value written under "y",
    // replacing any existing "y"; "a" is skipped.
    edit { preferences ->
        oldNames.forEachIndexed { index, oldName ->
            val oldKey = booleanPreferencesKey(oldName)
            if (preferences.contains(oldKey)) {
                val oldValue = preferences.remove(oldKey)
                val newKey = booleanPreferencesKey(newNames[index])
                // The contains check above guarantees remove returned a value, so the non-null
                // assertion holds.
                preferences[newKey] = oldValue!!
            }
        }
    }
}

suspend fun DataStore<Preferences>.migrateIntNames(
    oldNames: Array<String>,
    newNames: Array<String>,
) {
    // Same index pairing and same-type rename as migrateBooleanNames, using Int keys.
    if (oldNames.size != newNames.size) return

    edit { preferences ->
        oldNames.forEachIndexed { index, oldName ->
            val oldKey = intPreferencesKey(oldName)
            if (preferences.contains(oldKey)) {
                val oldValue = preferences.remove(oldKey)
                val newKey = intPreferencesKey(newNames[index])
                preferences[newKey] = oldValue!!
            }
        }
    }
}

suspend fun DataStore<Preferences>.migrateLongNames(
    oldNames: Array<String>,
    newNames: Array<String>,
) {
    // Same as migrateBooleanNames with Long keys.
    if (oldNames.size != newNames.size) return

    edit { preferences ->
        oldNames.forEachIndexed { index, oldName ->
            val oldKey = longPreferencesKey(oldName)
            if (preferences.contains(oldKey)) {
                val oldValue = preferences.remove(oldKey)
                val newKey = longPreferencesKey(newNames[index])
                preferences[newKey] = oldValue!!
            }
        }
    }
}

suspend fun DataStore<Preferences>.migrateStringNames(
    oldNames: Array<String>,
    newNames: Array<String>,
) {
    // Same as migrateBooleanNames with String keys.
    if (oldNames.size != newNames.size) return

    edit { preferences ->
        oldNames.forEachIndexed { index, oldName ->
            val oldKey = stringPreferencesKey(oldName)
            if (preferences.contains(oldKey)) {
                val oldValue = preferences.remove(oldKey)
                val newKey = stringPreferencesKey(newNames[index])
                preferences[newKey] = oldValue!!
            }
        }
    }
}

suspend fun <T> DataStore<Preferences>.put(name: String, value: T) {
    // Values that are not Boolean, Int, Long or String match no branch and are dropped without any
    // write or error.
    when (value) {
        is Boolean -> edit { it[booleanPreferencesKey(name)] = value }
        is Int -> edit { it[intPreferencesKey(name)] = value }
        is Long -> edit { it[longPreferencesKey(name)] = value }
        is String -> edit { it[stringPreferencesKey(name)] = value }
    }
}

/**
 * Blocks the caller until the single edit issued by put is committed.
 */
fun <T : Any> DataStore<Preferences>.putSync(name: String, value: T) {
    runBlocking {
        withContext(Dispatchers.IO) {
            put(name, value)
        }
    }
}

suspend fun DataStore<Preferences>.removeBoolean(name: String) {
    edit { preferences ->
        val key = booleanPreferencesKey(name)
        // A missing key still goes through edit, but nothing in the preferences changes.
        if (preferences.contains(key)) {
            preferences.remove(key)
        }
    }
}

/**
 * Blocks the caller until the removal edit is committed.
 */
fun DataStore<Preferences>.removeBooleanSync(name: String) {
    runBlocking {
        withContext(Dispatchers.IO) {
            removeBoolean(name)
        }
    }
}

/**
 * Only an Int-typed key with this name is targeted.
 */
suspend fun DataStore<Preferences>.removeInt(name: String) {
    edit { preferences ->
        val key = intPreferencesKey(name)
        if (preferences.contains(key)) {
            preferences.remove(key)
        }
    }
}

fun DataStore<Preferences>.removeIntSync(name: String) {
    runBlocking {
        withContext(Dispatchers.IO) {
            removeInt(name)
        }
    }
}

/**
 * Only a String-typed key with this name is targeted.
 */
suspend fun DataStore<Preferences>.removeString(name: String) {
    edit { preferences ->
        val key = stringPreferencesKey(name)
        if (preferences.contains(key)) {
            preferences.remove(key)
        }
    }
}

fun DataStore<Preferences>.removeStringSync(name: String) {
    runBlocking {
        withContext(Dispatchers.IO) {
            removeString(name)
        }
    }
}


/**
 * Every name is removed within one edit; names that are absent are skipped, and an empty argument
 * list performs an edit with no changes.
 */
suspend fun DataStore<Preferences>.removeStrings(vararg names: String) {
    edit { preferences ->
        names.forEach { name ->
            val key = stringPreferencesKey(name)
            if (preferences.contains(key)) {
                preferences.remove(key)
            }
        }
    }
}

fun DataStore<Preferences>.removeStringsSync(vararg names: String) {
    runBlocking {
        withContext(Dispatchers.IO) {
            // The spread operator passes the vararg through as separate names.
            removeStrings(*names)
        }
    }
}

fun DataStore<Preferences>.clearSync() {
    runBlocking {
        withContext(Dispatchers.IO) {
            // Clears every key regardless of its type in a single edit.
            edit { preferences ->
                preferences.clear()
            }
        }
    }
}
