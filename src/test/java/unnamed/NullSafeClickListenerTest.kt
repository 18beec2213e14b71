/*
 * Checks that the click wrapper passes a click, with its view, to the given lambda, and that a
 * null lambda turns the click into a no-op.
 */
package unnamed

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NullSafeClickListenerTest {
    private val view = View(ApplicationProvider.getApplicationContext())

    @Test
    fun aClickIsPassedOnWithItsView() {
        val clicked = mutableListOf<View>()
        view.setOnClickListener(NullSafeClickListener { clicked += it })
        view.performClick()
        // The lambda receives the clicked view itself, once.
        assertEquals(listOf(view), clicked)
    }

    @Test
    fun withoutAListenerAClickDoesNothing() {
        view.setOnClickListener(NullSafeClickListener(null))
        // There is no assertion: the test passes as long as the click does not throw.
        view.performClick()
    }
}
