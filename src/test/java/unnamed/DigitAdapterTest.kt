package unnamed

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DigitAdapterTest {
    @Test
    fun rowsRepeatTheDigitsSoAColumnCanRollForward() {
        val adapter = DigitAdapter()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)

        // The highest start row CounterView scrolls to (column 5 at digit 9) is 67; rolling on
        // from there still finds rows.
        assertTrue(adapter.itemCount > 67 + 10)
        adapter.onBindViewHolder(holder, 7)
        assertEquals("7", holder.number.text.toString())
        adapter.onBindViewHolder(holder, 31)
        assertEquals("1", holder.number.text.toString())
    }
}
