package unnamed

import android.content.Context

/**
 * Holds the userId value in memory. It is also the true holder of our data store for that
 * user.
 */
class UserDataStoreHolder(val userId: String = "") {

    fun create(context: Context): UserDataStore = context.dataStore

    /**
     * Each userId gets its own file, and an empty id uses "data_store". A corrupted file is
     * replaced with empty preferences.
     */
    private val Context.dataStore: UserDataStore by preferencesDataStore(
        name = if (userId.isNotEmpty()) "data_store_$userId" else "data_store",
        corruptionHandler = ReplaceFileCorruptionHandler {
            preferencesOf()
        },
        produceMigrations = { context ->
            listOf(
                UserDataStore.migration(context = context),
                AddExplicit18ToUserInfoMigration
            )
        },
    )

    companion object
}
