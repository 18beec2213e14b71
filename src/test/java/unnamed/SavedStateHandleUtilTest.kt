/*
 * Checks that updating a handle from a bundle overwrites the keys the bundle contains, keeps the
 * other keys, and changes nothing for a null bundle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateHandleUtilTest {
    /**
     * A holder that only exposes a handle, which is enough to pass to the util.
     */
    private class Holder(override val handle: SavedStateHandle) : SavedStateHandleHolder

    @Test
    fun aNewIntentsExtrasReplaceTheHandlesValuesAndKeepTheOthers() {
        val holder = Holder(SavedStateHandle(mapOf("START_TYPE" to "old", "kept" to 1)))

        SavedStateHandleUtil.updateHandleToBundle(holder, Bundle().apply { putString("START_TYPE", "new") })
        // A null bundle must leave the value just written untouched.
        SavedStateHandleUtil.updateHandleToBundle(holder, null)

        assertEquals("new", holder.handle.get<String>("START_TYPE"))
        assertEquals(1, holder.handle.get<Int>("kept"))
    }
}
