/*
 * Account-manager callback that stores an activity, an AccountManager and a result handler. When
 * the asynchronous account request completes, it passes them with the future to SsoClient.a from
 * the Kakao SDK.
 */
package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;

import com.kakao.sdk.partner.user.sso.SsoClient;

public final class SsoAccountCallback
implements AccountManagerCallback {
    public final SsoResultHandler ssoHandler;
    public final Activity activity;
    public final AccountManager accountManager;

    public SsoAccountCallback(Activity activity, AccountManager accountManager, SsoResultHandler ssoHandler) {
        this.ssoHandler = ssoHandler;
        this.activity = activity;
        this.accountManager = accountManager;
    }

    @Override
    public final void run(AccountManagerFuture accountManagerFuture) {
        // Runs on whatever thread or handler the AccountManager request chose for its callback.
        SsoClient.a(this.ssoHandler, this.activity, this.accountManager, accountManagerFuture);
    }
}
