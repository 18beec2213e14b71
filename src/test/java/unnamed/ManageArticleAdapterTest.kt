/*
 * Wraps a stub list adapter in ManageArticleAdapter and checks the expand behaviour of its rows.
 * Clicking a row's toggle button opens that row's expandable part and closes the one opened
 * before. In this two-row case only one row stays open at a time.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageArticleAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** Rows with the manage-article ids: a toggle button and the part that opens under it. */
    private val rows = object : BaseAdapter() {
        override fun getCount() = 2
        override fun getItem(position: Int) = position
        override fun getItemId(position: Int) = position.toLong()
        // Each call builds a fresh row that holds only a toggle view and an expandable view,
        // carrying the ids the test clicks and reads.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = LinearLayout(context).apply {
            addView(View(context).apply { id = R.id.expandable_toggle_button })
            addView(View(context).apply { id = R.id.expandable })
        }
    }

    @Test
    fun theToggleOpensItsRowAndClosesTheRowOpenBefore() {
        // The wrapper takes its rows from this stub.
        val adapter = ManageArticleAdapter(rows)
        val parent = FrameLayout(context)
        // No convertView is passed, so each position gets its own row and both rows stay alive for
        // the checks.
        val first = adapter.getView(0, null, parent)
        val second = adapter.getView(1, null, parent)
        // Reports for each row, first row first, whether its expandable part is visible.
        fun open() = listOf(first, second).map { it.findViewById<View>(R.id.expandable).visibility == View.VISIBLE }

        // Both rows start closed.
        assertEquals(listOf(false, false), open())
        first.findViewById<View>(R.id.expandable_toggle_button).performClick()
        // The first toggle opens only its own row.
        assertEquals(listOf(true, false), open())
        second.findViewById<View>(R.id.expandable_toggle_button).performClick()
        // Opening the second row closes the first, so the open row is tracked across rows and
        // clicks.
        assertEquals(listOf(false, true), open())
    }
}
