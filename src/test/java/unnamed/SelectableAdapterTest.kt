/*
 * Checks SelectableAdapter.create with three labels and selected index 1. getView, with no view to
 * recycle, builds each row as a CheckedTextView showing its label in order. Only the row at the
 * selected index is checked.
 */
package unnamed

import android.content.Context
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectableAdapterTest {

    @Test
    fun onlyTheSelectedRowIsChecked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = SelectableAdapter.create(context, arrayOf("Home", "My cafe", "Popular posts"), 1)
        val parent = FrameLayout(context)

        val rows = (0 until adapter.count).map { adapter.getView(it, null, parent) as CheckedTextView }

        assertEquals(listOf("Home", "My cafe", "Popular posts"), rows.map { it.text.toString() })
        assertFalse(rows[0].isChecked)
        assertTrue(rows[1].isChecked)
        assertFalse(rows[2].isChecked)
    }
}
