/*
 * A single Function1 serves as one of two DataStore callbacks, chosen by index. Index 0 logs a
 * CorruptionException and returns empty preferences. Any other index returns a
 * SharedPreferencesMigration list built from a Context and storage.b.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.datastorage.JavaDataStorage

public class JavaDataStorageMigrations(
    private val storage: JavaDataStorage,
    private val index: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // The value must match the role chosen by index, or the cast throws ClassCastException.
        return when (index) {
        0 -> {
            val exception = value as CorruptionException
            Log.w(
                JavaDataStorage::class.simpleName,
                "CorruptionException in " + storage.b + " DataStore running in process " + Process.myPid(),
                exception
            )
            // Returning empty preferences replaces the corrupted contents instead of failing.
            emptyPreferences()
        }
        else -> {
            val context = value as Context
            listOf(SharedPreferencesMigration(context, storage.b))
        }
    }
    }
}
