/*
 * Tests the DataStore<Preferences> extensions: typed put and get in blocking and suspend forms,
 * removal of string keys, renaming keys through the migrate*Names methods, and what a failed read
 * does. Each test gets its own preferences file inside a TemporaryFolder. failing builds a store
 * whose reads and writes all throw one chosen error.
 */
package net.daum.android.cafe.extension

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DataStoreExtensionTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The store is lazy because the TemporaryFolder root exists only after the rule's setup; a
     * plain property initializer would run while the test instance is constructed, before that
     * setup.
     */
    private val store: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
    }

    /** A store whose reads fail with [error]. */
    private fun failing(error: Throwable) = object : DataStore<Preferences> {
        override val data: Flow<Preferences> = flow { throw error }
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = throw error
    }

    @Test
    fun valuesAreStoredByNameAndTypeAndAMissingOneGivesTheDefault() {
        store.putSync("count", 3)
        store.putSync("flag", true)
        // 9_000_000_000 is beyond Int's range, so this value must round-trip as a Long.
        store.putSync("id", 9_000_000_000L)
        store.putSync("name", "cafe")

        assertEquals(3, store.getSync("count", 0))
        assertEquals(true, store.getSync("flag", false))
        assertEquals(9_000_000_000L, store.getSync("id", 0L))
        assertEquals("cafe", store.getSync("name", ""))
        // A key that was never written yields the given default.
        assertEquals("none", store.getSync("absent", "none"))

        // removeStringsSync accepts several names; "absent" was never stored and causes no error,
        // and the other keys such as count stay put.
        store.removeStringsSync("name", "absent")
        assertEquals("", store.getSync("name", ""))
        assertEquals(3, store.getSync("count", 0))
    }

    @Test
    fun renamingMovesEachStoredValueAndIgnoresUnevenLists() = runBlocking {
        store.put("old", true)
        store.put("keep", 1)
        store.put("kept", 2)

        // "gone" was never stored, so only old moves to new; after that, old reads as the default
        // false.
        store.migrateBooleanNames(arrayOf("old", "gone"), arrayOf("new", "never"))
        assertEquals(false, store.get("old", false))
        assertEquals(true, store.get("new", false))

        // The name arrays differ in length (1 and 2), so nothing moves and keep stays 1. With
        // equal lengths, keep moves to kept, replacing its 2 with 1, and keep then reads as the
        // default 0.
        store.migrateIntNames(arrayOf("keep"), arrayOf("kept", "extra"))
        assertEquals(1, store.get("keep", 0))
        store.migrateIntNames(arrayOf("keep"), arrayOf("kept"))
        assertEquals(0, store.get("keep", 0))
        assertEquals(1, store.get("kept", 0))
    }

    @Test
    fun anUnreadableStoreGivesTheDefaultButOtherErrorsSurface() {
        // An IOException while reading yields the default, but an IllegalStateException propagates
        // out of getSync.
        assertEquals("fallback", failing(IOException("disk")).getSync("name", "fallback"))
        assertThrows(IllegalStateException::class.java) {
            failing(IllegalStateException("bug")).getSync("name", "fallback")
        }
    }
}
