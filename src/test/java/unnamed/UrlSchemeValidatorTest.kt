/*
 * Checks which link schemes the validator lets through. Web links and the app's own scheme pass,
 * while javascript, file, content and data are refused.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlSchemeValidatorTest {
    @Test
    fun webAndAppSchemesPassWhileLocalAndScriptSchemesAreBlocked() {
        assertTrue(UrlSchemeValidator.INSTANCE.isValidScheme("https://m.cafe.daum.net/somecafe"))
        assertTrue(UrlSchemeValidator.INSTANCE.isValidScheme("daumcafe://home"))
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("javascript:alert(1)"))
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("file:///sdcard/a.html"))
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("content://media/1"))
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("data:text/html,x"))
    }

    @Test
    fun blockedSchemesWrittenInUpperOrMixedCaseAreBlocked() {
        // A refused scheme is refused in upper or mixed case too, so the comparison ignores case.
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("JavaScript:alert(1)"))
        assertFalse(UrlSchemeValidator.INSTANCE.isValidScheme("FILE:///sdcard/a.html"))
    }

}
