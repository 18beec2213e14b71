package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The preferences store that a data store adapter reads and writes: the signed-in user's own
 * store (with that user's id), or the shared store (no user id).
 */
class DataStoreRef(
    val dataStore: DataStore<Preferences>,
    val userId: String? = null,
)
