/*
 * Tests the singleton LoginAccountManager, which keeps the last login account and its token
 * through LoginTokenStore in the PREF_LOGIN_ACCOUNTS preferences. setUp initialises it with the
 * test application and tearDown uninitialises it around every test. The account helper fills every
 * field the round-trip test compares, leaving the type as the only variable. The tests cover
 * read-back, type-specific token handling, clearing, and the exceptions for a missing or unknown
 * account.
 */
package net.daum.mf.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.exception.GetAuthTokenByUnknownAccountException;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The last login account and its token, kept encrypted in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountManagerTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final LoginAccountManager manager = LoginAccountManager.getInstance();

    @Before
    public void setUp() {
        manager.initialize(app);
    }

    @After
    public void tearDown() {
        manager.uninitialize();
    }

    /**
     * Accounts differ only by type, so each test picks the type whose token rules it checks.
     */
    private static LoginAccount account(int type) {
        LoginAccount account = new LoginAccount();
        account.setAccountType(type);
        account.setLoginId("daum-id");
        account.setUserId("user-1");
        account.setKakaoEmailId("k@x.example");
        account.setTermOfLoginValidity(7200);
        return account;
    }

    @Test
    public void aSavedLoginIsReadBackWithItsTokenKeptEncrypted() {
        assertNull(manager.getLastLoginAccount());

        manager.setLastLoginAccount(account(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO), "token-1");

        LoginAccount last = manager.getLastLoginAccount();
        assertEquals("daum-id", last.getLoginId());
        assertEquals("user-1", last.getUserId());
        assertEquals("k@x.example", last.getKakaoEmailId());
        assertEquals(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO, last.getAccountType());
        assertEquals(7200, last.getTermOfLoginValidity());
        assertEquals("token-1", manager.getTokenFromAccount(last));
        assertTrue(manager.isTokenValid(last));

        // The raw value under KEY_TOKEN must exist yet not contain the plain token.
        SharedPreferences pref = app.getSharedPreferences(LoginTokenStore.PREF_LOGIN_ACCOUNTS, 0);
        String stored = pref.getString(LoginTokenStore.KEY_TOKEN, null);
        assertNotNull(stored);
        assertFalse(stored.contains("token-1"));
        // a new store reads the same token back
        assertEquals("token-1", new LoginTokenStore(app, "daum-id").getToken());
    }

    @Test
    public void anIntegratedAccountsTokenIsStoredMarkedAndGivenBackPlain() {
        LoginAccount itg = account(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO_ITG);

        // For the integrated type the stored token carries an ITG_ prefix. getToken by id returns
        // "ITG_token-1", while getTokenFromAccount strips it back to "token-1".
        manager.setLastLoginAccount(itg, "token-1");

        assertEquals("ITG_token-1", manager.getToken("daum-id"));
        assertEquals("token-1", manager.getTokenFromAccount(itg));
    }

    @Test
    public void clearingTheLastLoginKeepsTheIdButDropsTheTokenAndAutoLogin() {
        manager.setLastLoginAccount(account(LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO), "token-1");

        // Clearing keeps the login id but turns the account into the normal type and deletes the
        // token, both in the manager and in a freshly read store.
        manager.clearLastLoginInfo();

        LoginAccount last = manager.getLastLoginAccount();
        assertEquals("daum-id", last.getLoginId());
        assertEquals(LoginAccount.LOGIN_ACCOUNT_TYPE_NORMAL, last.getAccountType());
        assertFalse(manager.isTokenValid(last));
        // Asking a cleared account for its token throws the preferences exception instead of
        // returning null.
        assertThrows(GetAuthTokenFromSharedPreferencesException.class, () -> manager.getTokenFromAccount(last));
        assertNull(new LoginTokenStore(app, "daum-id").getToken());
    }

    @Test
    public void noAccountOrAnUnknownTypeHasNoToken() {
        // A null account throws the general GetAuthTokenException, and type 99 throws the
        // unknown-account exception. isTokenValid answers false for null instead of throwing.
        assertThrows(GetAuthTokenException.class, () -> manager.getTokenFromAccount(null));
        assertThrows(GetAuthTokenByUnknownAccountException.class, () -> manager.getTokenFromAccount(account(99)));
        assertFalse(manager.isTokenValid(null));
    }
}
