/*
 * Checks that UserDataStoreManager writes and reads through the DataStoreRef it is handed, so two
 * refs over separate files never share values. Each store is a Preferences DataStore backed by its
 * own file in a fresh temp directory, so every run starts empty.
 */
package net.daum.android.cafe.util.setting

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataStoreRef

@RunWith(RobolectricTestRunner::class)
class DataStoreRefTest {
    private val dir: File = Files.createTempDirectory("datastore-ref").toFile()

    /**
     * Each name maps to its own file. DataStore allows only one active instance per file, so each
     * call should use a new name.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(dir, "$name.preferences_pb") }

    @Test
    fun aListIsWrittenToTheReferredStoreOnly() = runBlocking {
        // The two refs differ by file, and only one of them gets the second argument.
        val user = DataStoreRef(store("user"), "userA")
        val shared = DataStoreRef(store("shared"))
        val key = stringPreferencesKey("recentKeywords")

        UserDataStoreManager.putValue(user, key, "[\"cafe\"]")

        // The other store still gives the default empty string, which shows the write reached one
        // file only.
        assertEquals("[\"cafe\"]", UserDataStoreManager.getValueFlow(user, key, "").first())
        assertEquals("", UserDataStoreManager.getValueFlow(shared, key, "").first())
    }
}
