/*
 * Builds preference stores in layers: a path supplier becomes a file supplier, which is wrapped in
 * a FileStorageFactory that encodes with PreferencesCodec. That connection goes to
 * DataStoreFactory.create, and the resulting store is wrapped in PreferenceDataStore. The default
 * scope is an argument default, so every call that leaves it out builds a fresh scope for its own
 * store.
 */
package unnamed

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStore
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope

object DataStoreFactory2 {
    /**
     * Creates a preferences store whose file location is given by [producePath].
     */
    @JvmOverloads
    fun createWithPath(
        corruptionHandler: StoreCorruptionHandler? = null,
        migrations: List<StoreMigration> = emptyList(),
        scope: CoroutineScope = CoroutineScopeHelper.CoroutineScope(CollectionUtils2.ioDispatcher() + JobFactory.SupervisorJob()),
        producePath: () -> Path,
    ): PreferenceStore = create(
        corruptionHandler,
        migrations,
        scope,
    ) {
        // The path is turned into a file inside the lambda, so producePath runs each time the file
        // supplier is invoked, not when createWithPath runs.
        producePath().toFile()
    }

    /**
     * Creates a preferences store backed by the given [connectionFactory].
     */
    @JvmOverloads
    fun create(
        connectionFactory: ConnectionFactory,
        corruptionHandler: StoreCorruptionHandler? = null,
        migrations: List<StoreMigration> = emptyList(),
        scope: CoroutineScope = CoroutineScopeHelper.CoroutineScope(CollectionUtils2.ioDispatcher() + JobFactory.SupervisorJob()),
    ): PreferenceStore {
        // The handler, migrations and scope are forwarded unchanged, including a null corruption
        // handler.
        return PreferenceDataStore(
            DataStoreFactory.create(
                connectionFactory,
                corruptionHandler,
                migrations,
                scope
            )
        )
    }

    /**
     * Creates a preferences store kept in the file given by [produceFile].
     */
    @JvmOverloads
    fun create(
        corruptionHandler: StoreCorruptionHandler? = null,
        migrations: List<StoreMigration> = emptyList(),
        scope: CoroutineScope = CoroutineScopeHelper.CoroutineScope(Dispatchers.IO + JobFactory.SupervisorJob()),
        produceFile: () -> File,
    ): PreferenceStore {
        val store = create(
            FileStorageFactory(PreferencesCodec) {
                // Calling produceFile inside this lambda means it is not called here during
                // create.
                produceFile()
            },
            corruptionHandler,
            migrations,
            scope,
        )
        return PreferenceDataStore(store)
    }
}
