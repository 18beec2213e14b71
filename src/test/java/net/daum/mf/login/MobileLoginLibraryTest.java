/*
 * Drives the process-wide MobileLoginLibrary through initialisation, status queries and refused
 * requests under Robolectric. The reported status comes from two sources: the last account stored
 * through LoginAccountManager and the login cookie set through LoginCookieUtils. tearDown removes
 * the auth cookie and uninitialises the library, so neither the singleton nor the cookie carries
 * state into the next test.
 */
package net.daum.mf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login library's start and the login status it reports. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginLibraryTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The same instance serves every test, which is why tearDown must uninitialise it.
     */
    private final MobileLoginLibrary library = MobileLoginLibrary.getInstance();

    @After
    public void tearDown() {
        LoginCookieUtils.removeAuthCookie();
        library.uninitialize();
    }

    @Test
    public void aStartWithoutAClientKeyIsRefusedAndCanBeRetried() {
        // An empty client key throws IllegalArgumentException and leaves the library inactive. A
        // second initialize with a non-empty key then still succeeds.
        assertThrows(IllegalArgumentException.class, () -> library.initialize(app, ""));
        assertFalse(library.isActivated());

        library.initialize(app, "cafe");

        assertTrue(library.isActivated());
        assertSame(app, library.getContext());
    }

    @Test
    public void kakaoTalkCanBeLinkedOnlyAfterVersion522() {
        String[][] cases = {{"5.2.2", "false"}, {"5.1.9", "false"}, {"5.2.3", "true"}, {"5.10.0", "true"},
                {"5.2.2.1", "true"}};
        for (String[] c : cases) {
            PackageInfo talk = new PackageInfo();
            talk.packageName = "com.kakao.talk";
            talk.versionName = c[0];
            // Installing under the same package name replaces the previous row's version before
            // the library is initialised for this row.
            shadowOf(app.getPackageManager()).installPackage(talk);

            library.initialize(app, "cafe");

            assertEquals(c[0], Boolean.parseBoolean(c[1]), library.isKakaoAccountLinkable());
            library.uninitialize();
        }
    }

    @Test
    public void theStatusTakesTheStoredAccountAndTheLoginCookie() {
        library.initialize(app, "cafe");
        // Right after initialisation, with nothing stored, there is neither a login id nor login
        // info.
        assertNull(library.getLoginId());
        assertFalse(library.hasLoginInfo());

        LoginAccount account = new LoginAccount("daum-id");
        account.setAccountType(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO);
        // A stored auto-login account with a token is enough for hasLoginInfo and isAutoLogin. It
        // is not enough for isCookieLogIn, which needs the cookie set below.
        LoginAccountManager.getInstance().setLastLoginAccount(account, "token-1");

        assertEquals("daum-id", library.getLoginId());
        assertTrue(library.isAutoLogin());
        assertTrue(library.hasLoginInfo());
        assertFalse(library.isCookieLogIn());
        assertEquals("token-1", library.getTokenFromAccount(library.getLastLoginAccount()).toString());

        // Once the HM_CU cookie is set, a cookie login is reported and the cookie string carries
        // that cookie.
        LoginCookieUtils.setLoginCookies(Collections.<Header>singletonList(
                new BasicHeader("Set-Cookie", "HM_CU=abc; Domain=.daum.net; Path=/")));

        assertTrue(library.isCookieLogIn());
        assertTrue(library.getCookieString().contains("HM_CU=abc"));
    }

    @Test
    public void withoutAnAutoLoginAccountAutoLoginAndLogoutAreRefused() {
        library.initialize(app, "cafe");
        // Slot 0 holds the last login-fail code and slot 1 the last logout-fail code. An array is
        // used because the anonymous listener cannot assign captured locals.
        final int[] codes = {0, 0};
        LoginListener listener = new SimpleLoginListener() {
            @Override
            public void onLoginFail(int code, String message) {
                codes[0] = code;
            }

            @Override
            public void onLogoutFail(int code, String message) {
                codes[1] = code;
            }
        };

        // The failure code is checked straight after the call with no looper idling, so the
        // refusal is delivered before startAutoLogin returns.
        library.startAutoLogin(listener);
        assertEquals(2, codes[0]);

        codes[0] = 0;
        // An account stored without setting its type is still refused for auto login with the same
        // code.
        LoginAccountManager.getInstance().setLastLoginAccount(new LoginAccount("daum-id"), "token-1");
        library.startAutoLogin(listener);
        assertEquals(2, codes[0]);

        // Logout is refused with code 1 while no auto-login account is stored.
        library.startLogout(null, listener);
        assertEquals(1, codes[1]);
    }

    @Test
    public void withoutAStoredAccountTheAccountInfoIsEmpty() {
        library.initialize(app, "cafe");

        // With no stored account the info is an empty string, not null.
        assertEquals("", library.getLoginAccountInfo());
    }

    @Test
    public void aLinkTokenLoginIsRequestedOnce() {
        library.initialize(app, "cafe");
        final int[] fails = {0};
        LoginAccountLinkListener listener = new LoginAccountLinkListener() {
            @Override
            public void onLinkSuccess(LoginAccountLinkStatus linkStatus) {
            }

            @Override
            public void onLinkFail(int errCode, String msg, String url) {
                fails[0]++;
            }
        };
        // The listener is both registered and passed in directly, yet it must hear the failure
        // exactly once. The finally block removes it so the singleton does not keep it for later
        // tests.
        library.addLoginAccountLinkListener(listener);
        try {
            // An empty token is refused at once, through the listeners, for each request made.
            library.startLoginWithLinkToken(listener, "", "daum-id");
            // Idling the main looper runs any failure callback posted there before the count is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, fails[0]);
        } finally {
            library.removeLoginAccountLinkListener(listener);
        }
    }
}
