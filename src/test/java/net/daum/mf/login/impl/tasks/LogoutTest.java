/*
 * Runs both halves of LogoutAsyncTask on the test thread, doInBackground and then onPostExecute.
 * FakeClient answers the logout call in place of the server, and Listener records which callback
 * fired. logIn stores an auto-login account with a token and sets the HM_CU login cookie. The
 * tests show that the client is called only when a login exists and receives the cookies, that a
 * result with error code 0 clears the local login, and that code 5 leaves it in place.
 */
package net.daum.mf.login.impl.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out: the server is asked with the login cookies, and only its success clears the local login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final LoginAccountManager accounts = LoginAccountManager.getInstance();
    private final FakeClient client = new FakeClient();
    private final Listener listener = new Listener();

    /** Answers the logout request in place of the login server. */
    private class FakeClient extends LoginClient {
        /**
         * The cookie string handed to logout, or null when logout was never called.
         */
        String cookiesSent;
        /**
         * Every logout returns an error result built from this code. Left at 0 it is handled as
         * success; set to 5 it is a refusal.
         */
        int errorCode;

        FakeClient() {
            super(app, "cafe");
        }

        @Override
        public LoginClientResult logout(String cookies) {
            cookiesSent = cookies;
            return LoginClientResult.getErrorResult(LoginClientResult.LOGIN_ACTION_LOGOUT, errorCode, "", "");
        }
    }

    private static class Listener implements LoginClientListener {
        /**
         * Each field holds the result of the last callback of its kind, so a test can tell which
         * one fired.
         */
        LoginClientResult succeeded;
        LoginClientResult failed;

        @Override
        public void onSucceeded(LoginClientResult result) {
            succeeded = result;
        }

        @Override
        public void onFailed(LoginClientResult result) {
            failed = result;
        }
    }

    @Before
    public void setUp() {
        accounts.initialize(app);
    }

    @After
    public void tearDown() {
        LoginCookieUtils.removeAuthCookie();
        accounts.uninitialize();
    }

    private void logIn() {
        LoginAccount account = new LoginAccount("daum-id");
        account.setAccountType(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO);
        accounts.setLastLoginAccount(account, "token-1");
        LoginCookieUtils.setLoginCookies(Collections.<Header>singletonList(
                new BasicHeader("Set-Cookie", "HM_CU=abc; Domain=.daum.net; Path=/")));
        // The precondition check: the later assertions about clearing prove nothing unless a login
        // is reported first.
        assertTrue(MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn());
    }

    private LoginClientResult runLogout() {
        // Both halves run in order on the calling thread, so the listener has been called by the
        // time runLogout returns.
        LogoutAsyncTask task = new LogoutAsyncTask(client, listener);
        LoginClientResult result = task.doInBackground();
        task.onPostExecute(result);
        return result;
    }

    @Test
    public void aSuccessfulLogoutClearsTheLocalLogin() {
        logIn();

        LoginClientResult result = runLogout();

        // The cookie of the logged-in session must reach the client.
        assertTrue(client.cookiesSent.contains("HM_CU=abc"));
        assertSame(result, listener.succeeded);
        LoginAccount last = accounts.getLastLoginAccount();
        assertEquals("daum-id", last.getLoginId());
        // The id stays, but the type falls back to normal and the token is gone. Both the library
        // status and TaskManager then report logged out.
        assertEquals(LoginAccount.LOGIN_ACCOUNT_TYPE_NORMAL, last.getAccountType());
        assertNull(accounts.getToken("daum-id"));
        assertFalse(MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn());
        assertFalse(TaskManager.getInstance().isLoggedIn());
    }

    @Test
    public void aLogoutTheServerRefusesKeepsTheLogin() {
        logIn();
        client.errorCode = 5;

        runLogout();

        // The refusal's code reaches the failure callback, and the account keeps its auto type and
        // its token.
        assertEquals(5, listener.failed.getErrorCode());
        assertEquals(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO, accounts.getLastLoginAccount().getAccountType());
        assertEquals("token-1", accounts.getToken("daum-id"));
    }

    @Test
    public void withoutALoginNoRequestIsSentAndTheListenerHearsAFailure() {
        // With no login the client's logout is never called, and the task reports failure code 2.
        runLogout();

        assertNull(client.cookiesSent);
        assertNull(listener.succeeded);
        assertEquals(2, listener.failed.getErrorCode());
    }
}
