/*
 * Implements DataStoreHandle by building a DataStore that uses ProtoSerializer in the app's
 * datastore file called name. It reports that same file as its location.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import java.io.File

object DataStoreCreator : DataStoreHandle {
    override suspend fun getDataStore(context: Context, name: String): DataStore<Any> {
        return DataStoreFactory.create(ProtoSerializer) {
            context.dataStoreFile(name)
        }
    }

    override fun getLocation(context: Context, name: String): File {
        return context.dataStoreFile(name)
    }
}
