/*
 * Checks that buildUrlWithQuery appends parameters to a URL that already has its own. Existing
 * parameters stay first, new ones follow in map order, and values are encoded so that a space
 * comes back intact.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeIntentUtilsTest {

    @Test
    fun theNoticeUrlCarriesTheQueryEncodedAndKeepsItsOwnParameters() {
        val url = CafeIntentUtils.buildUrlWithQuery(
            "https://cafe.example/notice?tab=app",
            linkedMapOf("platform" to "android", "appVersion" to "7.1 beta"),
        )
        val uri = Uri.parse(url)

        assertEquals("app", uri.getQueryParameter("tab"))
        assertEquals("android", uri.getQueryParameter("platform"))
        assertEquals("7.1 beta", uri.getQueryParameter("appVersion"))
        // Order is checked as well, which is why a linkedMapOf is passed.
        assertEquals(listOf("tab", "platform", "appVersion"), uri.queryParameterNames.toList())
    }
}
