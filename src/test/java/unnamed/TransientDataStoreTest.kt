/*
 * Checks that a list put in the store comes back once by its key, and that a second take or a null
 * key gives null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TransientDataStoreTest {

    @Test
    fun aStoredListIsHandedOverOnceByItsKey() {
        val images = arrayListOf("a.jpg", "b.jpg")
        val key = TransientDataStore.put(images)

        assertEquals(images, TransientDataStore.consume(key))
        assertNull(TransientDataStore.consume(key))
        assertNull(TransientDataStore.consume(null))
    }
}
