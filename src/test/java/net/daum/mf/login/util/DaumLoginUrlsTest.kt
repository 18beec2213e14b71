/*
 * Checks DaumLoginUrls.parse, which sorts a URL met in the login pages into one typed value. Login
 * and logout pages carry a decoded return URL, and daumloginglue URLs are told apart by host and
 * action. Intent and market URLs become launches, any other URL becomes a fallback, and a blank
 * string gives null. The login-page cases also check which hosts, schemes and paths are accepted.
 * The OAuth glue cases check that the JSON result becomes a Result holding either a login result
 * or a DaumLoginSdkException.
 */
package net.daum.mf.login.util

import net.daum.mf.login.model.DaumLoginSdkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaumLoginUrlsTest {

    @Test
    fun sortsTheUrlsOfTheLoginPagesByWhatTheyAskFor() {
        // The url query value is percent-decoded before it is stored, so the redirect holds the
        // plain address.
        assertEquals(
            DaumLoginRedirectUri("https://m.cafe.daum.net/"),
            DaumLoginUrls.parse("https://logins.daum.net/accounts/loginform.do?url=https%3A%2F%2Fm.cafe.daum.net%2F"),
        )
        // On a logout page the return address comes from the continue parameter instead.
        assertEquals(
            LogoutRedirectUri("https://m.daum.net"),
            DaumLoginUrls.parse("https://member.daum.net/logout?continue=https%3A%2F%2Fm.daum.net"),
        )
        // An upper-case TRUE is still read as true for skipBridge.
        assertEquals(CloseGlueUri(true), DaumLoginUrls.parse("daumloginglue://login?action=close&skipBridge=TRUE"))
        // On the error host, the message parameter becomes the error text.
        assertEquals(ErrorGlueUri("bad"), DaumLoginUrls.parse("daumloginglue://error?message=bad"))
        // For updatelogininfo, the result parameter is decoded and its daumid becomes the new mail
        // id.
        assertEquals(
            MailCreationGlueUri("newid"),
            DaumLoginUrls.parse("daumloginglue://login?action=updatelogininfo&result=%7B%22daumid%22%3A%22newid%22%7D"),
        )
        // An unknown action on the glue host still parses as glue, not as a fallback.
        assertTrue(DaumLoginUrls.parse("daumloginglue://login?action=somethingelse") is OtherGlueUri)
        assertTrue(DaumLoginUrls.parse("intent://open#Intent;package=a.b;end") is IntentLaunchUri)
        assertTrue(DaumLoginUrls.parse("market://details?id=a.b") is MarketLaunchUri)
        assertEquals(FallbackUri("https://m.daum.net/"), DaumLoginUrls.parse("https://m.daum.net/"))
        // A string of spaces only gives null rather than a fallback.
        assertNull(DaumLoginUrls.parse("  "))
    }

    @Test
    fun acceptsTheLoginHostOfEveryPhaseButNoOtherHost() {
        // The sandbox and CBT prefixes count as login hosts; the next line shows that an
        // upper-case host and plain http also match.
        assertTrue(DaumLoginUrls.parse("https://sandbox-logins.daum.net/accounts/signinform.do") is DaumLoginRedirectUri)
        assertTrue(DaumLoginUrls.parse("http://CBT-LOGINS.daum.net/accounts/oauth/login.do?url=x") is DaumLoginRedirectUri)
        // a look-alike host, a scheme other than http(s) and a shorter path are no login pages
        assertTrue(DaumLoginUrls.parse("https://logins.daum.net.example.com/accounts/loginform.do") is FallbackUri)
        assertTrue(DaumLoginUrls.parse("ftp://logins.daum.net/accounts/loginform.do") is FallbackUri)
        assertTrue(DaumLoginUrls.parse("https://logins.daum.net/accounts") is FallbackUri)
    }

    @Test
    fun readsTheOAuthLoginResultAndItsFailure() {
        // The oauthlogin action yields an OAuthLoginGlueUri, and its result is read with
        // getOrThrow, so a failed parse would throw here.
        val ok = DaumLoginUrls.parse(
            "daumloginglue://login?action=oauthlogin&result=" +
                "%7B%22result%22%3A%22200%22%2C%22userid%22%3A%22u1%22%2C%22loginid%22%3A%22l1%22%2C" +
                "%22daumid%22%3A%22d1%22%2C%22termOfLoginValidity%22%3A%22x%22%7D",
        ) as OAuthLoginGlueUri
        val result = ok.result.getOrThrow()
        assertEquals("u1", result.userId)
        assertEquals("l1", result.loginId)
        // The sent d1 arrives as associatedDaumId, and the Kakao email, which is not sent, comes
        // out null.
        assertEquals("d1", result.associatedDaumId)
        assertNull(result.kakaoEmailId)
        // a validity that is no number falls back to one day
        assertEquals(86400L, result.termOfLoginValidity)

        // The oauthloginfail action sends its error in the same result parameter; the failure
        // becomes a Result holding a DaumLoginSdkException whose message is the message sent.
        val failed = DaumLoginUrls.parse(
            "daumloginglue://login?action=oauthloginfail&result=%7B%22result%22%3A%22500%22%2C%22message%22%3A%22denied%22%7D",
        ) as OAuthLoginGlueUri
        val error = failed.result.exceptionOrNull()
        assertTrue(error is DaumLoginSdkException)
        assertEquals("denied", error!!.message)
    }
}
