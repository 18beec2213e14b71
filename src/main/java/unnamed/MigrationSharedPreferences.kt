/*
 * Per-key getters check the key against migrationKeys before reading from the wrapped preferences,
 * while getAll filters the full map instead of rejecting anything. Set values leave as new sets,
 * so callers never hold the instances the preferences returned.
 */
package unnamed

import android.content.SharedPreferences

/**
 * A wrapper for [SharedPreferences] that limits access to the keys in [migrationKeys]
 * while keeping other classes from accessing the original [preferences] instance directly.
 * A null [migrationKeys] allows every key.
 */
class MigrationSharedPreferences(
    private val preferences: SharedPreferences,
    private val migrationKeys: Set<String>?,
) {
    private fun assertKeyAccessible(key: String) {
        if (migrationKeys != null && !migrationKeys.contains(key)) {
            // A key outside the allowed set goes to fail before the preferences are read.
            fail("Can't access key outside migration: $key")
        }
    }

    fun contains(key: String): Boolean {
        assertKeyAccessible(key = key)
        return preferences.contains(key)
    }

    /**
     * Keys outside migrationKeys are dropped silently here: with keys {a}, a store holding a and b
     * yields only a.
     */
    fun getAll(): Map<String, Any?> {
        return preferences.all
            .filter {
                if (migrationKeys != null) {
                    migrationKeys.contains(it.key)
                } else {
                    true
                }
            }
            .mapValues { (_, value) ->
                if (value is Set<*>) value.toSet() else value
            }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        assertKeyAccessible(key = key)
        return preferences.getBoolean(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        assertKeyAccessible(key = key)
        return preferences.getFloat(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        assertKeyAccessible(key = key)
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        assertKeyAccessible(key = key)
        return preferences.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        assertKeyAccessible(key = key)
        return preferences.getString(key, defaultValue)
    }

    fun getStringSet(key: String, defaultValues: Set<String>? = null): Set<String>? {
        assertKeyAccessible(key = key)
        // The result is a mutable copy, so editing it leaves the stored set unchanged; a null
        // result stays null.
        return preferences.getStringSet(key, defaultValues)?.toMutableSet()
    }
}
