/*
 * Applies fixed system-bar insets through InsetsListener to a fresh view and compares the
 * resulting paddings, once with the top inset consumed and once without.
 */
package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsetsListenerTest {
    /**
     * A different value on each side (1, 20, 3, 40) makes any swapped side show up in the padding
     * list.
     */
    private val insets = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 20, 3, 40))
        .build()

    private fun paddingsAfter(consumeTop: Boolean): List<Int> {
        val view = View(ApplicationProvider.getApplicationContext())
        InsetsListener(consumeTop, 0).onApplyWindowInsets(view, insets)
        // The order is left, top, right, bottom, matching the order of Insets.of above.
        return listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    @Test
    fun theContentIsPaddedByTheBarsAndTheTopIsLeftOutWhenConsumed() {
        assertEquals(listOf(1, 20, 3, 40), paddingsAfter(consumeTop = false))
        // With consumeTop the top padding stays 0, while the left, right and bottom paddings still
        // follow the bars.
        assertEquals(listOf(1, 0, 3, 40), paddingsAfter(consumeTop = true))
    }
}
