package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Holds the userId value in memory. It is also the true holder of our data store for that
 * user.
 */
class UserDataStoreHolder(val userId: String = "") {

    fun create(context: Context): DataStore<Preferences> = context.dataStore

    /**
     * Each userId gets its own file, and an empty id uses "data_store". A corrupted file is
     * replaced with empty preferences. On first use the store takes over its keys from the old
     * default shared preferences: the app-wide ones for an empty id, else that user's.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = if (userId.isNotEmpty()) "data_store_$userId" else "data_store",
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        },
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    context.packageName + "_preferences",
                    MigrationKeyNames.INSTANCE.getKeysToMigrateBy(userId),
                ),
            )
        },
    )

    companion object
}
