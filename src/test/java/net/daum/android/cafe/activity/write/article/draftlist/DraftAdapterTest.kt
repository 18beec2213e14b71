/*
 * Checks DraftAdapter's edit-mode selection. The second constructor argument receives the selected
 * count on each change, and the tests record those counts in order. Rows are bound directly
 * through onCreateViewHolder and onBindViewHolder, with no RecyclerView.
 */
package net.daum.android.cafe.activity.write.article.draftlist

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DraftAdapterTest {
    /**
     * Each test starts with an empty list because JUnit creates a new instance for every test
     * method.
     */
    private val counts = mutableListOf<Int>()
    private val adapter = DraftAdapter({}, { counts.add(it) })
    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())

    @Test
    fun editRowsCheckByTapAndReportTheSelection() {
        adapter.submitList(listOf(DraftEntry(7L, 0, "first"), DraftEntry(9L, 0, "")))
        adapter.setMode(Mode.Edit)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)

        holder.itemView.performClick()

        assertEquals(setOf(9L), adapter.selectedIds)
        // Two reports, 0 and then 1; the 1 comes from the tap.
        assertEquals(listOf(0, 1), counts)
        assertTrue(holder.itemView.findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        // The empty subject of draft 9 is shown as (No title).
        assertEquals("(No title)", holder.itemView.findViewById<TextView>(R.id.subject)!!.text.toString())

        holder.itemView.performClick()
        assertEquals(emptySet<Long>(), adapter.selectedIds)
    }

    @Test
    fun changingModeDropsTheSelection() {
        adapter.submitList(listOf(DraftEntry(7L, 0, "a"), DraftEntry(9L, 0, "b")))
        adapter.setMode(Mode.Edit)
        adapter.selectAll()
        assertEquals(setOf(7L, 9L), adapter.selectedIds)

        adapter.setMode(Mode.List)

        assertEquals(emptySet<Long>(), adapter.selectedIds)
        // 0 and 2 come before the mode change; the last 0 is the selection dropped by
        // setMode(Mode.List).
        assertEquals(listOf(0, 2, 0), counts)
    }
}
