/*
 * Checks the setup order of LoginManager: init first, then initialize with the application and
 * "cafe", then use and uninitialize. A call made before its step throws IllegalStateException and
 * leaves the login library inactive. Once set up, the manager reports what the library's
 * LoginAccountManager holds as the last login account. The library is reached through
 * MobileLoginLibrary.getInstance(), so tearDown uninitializes it after each test.
 */
package net.daum.android.cafe.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginAccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's door to the login library: it must be set up in order before it is used. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final LoginManager manager = new LoginManager();

    @After
    public void tearDown() {
        MobileLoginLibrary.getInstance().uninitialize();
    }

    @Test
    public void callsBeforeTheirSetupStepAreRefused() {
        // initialize is refused until init has run.
        assertThrows(IllegalStateException.class, () -> manager.initialize(app, "cafe"));

        manager.init();

        // After init alone, the calls that need initialize still throw, and so does uninitialize.
        assertThrows(IllegalStateException.class, manager::getLoginCookies);
        assertThrows(IllegalStateException.class, () -> manager.startAutoLogin(null));
        assertThrows(IllegalStateException.class, manager::uninitialize);
        assertFalse(MobileLoginLibrary.getInstance().isActivated());
    }

    @Test
    public void onceSetUpItReportsTheLibrarysLoginAndCanBeTornDown() {
        manager.init();
        manager.initialize(app, "cafe");
        assertTrue(MobileLoginLibrary.getInstance().isActivated());

        LoginAccount account = new LoginAccount();
        account.setLoginId("daum-id");
        account.setAccountType(LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO);
        account.setKakaoAccountLinked(true);
        account.setKakaoEmailId("k@x.example");
        // Saving the account with a token as the last login gives the manager something to report.
        LoginAccountManager.getInstance().setLastLoginAccount(account, "token-1");

        assertEquals("daum-id", manager.getLoginId());
        // For this account type, linked and with an email id set, the id shown in the UI is that
        // email rather than the login id.
        assertEquals("k@x.example", manager.getLoginIdForUi());
        // Having a saved last account makes isAutoLogin true, while isLoggedIn stays false.
        assertTrue(manager.isAutoLogin());
        assertFalse(manager.isLoggedIn());

        manager.uninitialize();
        // After uninitialize, the library is inactive again.
        assertFalse(MobileLoginLibrary.getInstance().isActivated());
    }
}
