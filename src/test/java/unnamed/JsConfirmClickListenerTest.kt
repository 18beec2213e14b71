/*
 * Verifies that a click confirms the wrapped JsResult, seen through a JsResult whose completion
 * callback records its result flag.
 */
package unnamed

import android.webkit.JsResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsConfirmClickListenerTest {
    @Test
    fun clickConfirmsTheJavaScriptDialog() {
        var confirmed: Boolean? = null
        val result = JsResult { confirmed = it.result }

        // A null dialog and button index 0 are passed because only the confirmation is checked.
        JsConfirmClickListener(result).onClick(null, 0)

        assertTrue(confirmed == true)
    }
}
