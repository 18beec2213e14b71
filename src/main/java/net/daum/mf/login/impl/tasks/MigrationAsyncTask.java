/*
 * Migrates stored accounts: for each id in _daumIds it requests a fresh token with the stored
 * password and saves it, storing an empty token when the request fails. It then removes every old
 * account whose login id is not in the list. Failures are swallowed, and the same fixed success
 * result is handed to the listener.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

import org.apache.http.Header;

@Deprecated
public class MigrationAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    /**
     * A fixed result with error code 0, login action 2, empty strings and null cookies and
     * buttons; doInBackground returns it whatever happened, so the listener is always told of
     * success.
     */
    static LoginClientResult EMPTY_LOGIN_RESULT = new LoginClientResult() {
        @Override
        public int getErrorCode() {
            return 0;
        }

        @Override
        public String getLoginId() {
            return "";
        }

        @Override
        public String getErrorTitle() {
            return "";
        }

        @Override
        public String getErrorMessage() {
            return "";
        }

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public int getLoginAction() {
            return 2;
        }

        @Override
        public List<Header> getLoginCookies() {
            return null;

        }

        @Override
        public List<LoginActorResult.Button> getButtons() {
            return null;
        }

        @Override
        public String getAssociatedDaumId() {
            return "";
        }
    };

    private static final String TAG = "MigrationAsyncTask";

    List<String> _daumIds;
    LoginClient _loginClient;
    LoginClientListener _listener;

    @Deprecated
    public MigrationAsyncTask(LoginClient loginClient, LoginClientListener listener, List<String> daumIds) {
        _loginClient = loginClient;
        _listener = listener;
        _daumIds = daumIds;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        // Any exception, such as a null account from getSimpleAccount, stops the remaining ids and
        // skips the removal pass, but the outcome is still reported as success.
        try {
            LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();

            List<LoginAccount> accountsToRemove = new ArrayList<LoginAccount>();

            // The old account list is read before any token is updated and drives the removal pass
            // below.
            List<LoginAccount> oldAccounts = loginAccountManager.getOldLoginAccounts();
            for (String daumId : _daumIds) {
                LoginAccount loginAccount = loginAccountManager.getSimpleAccount(daumId);
                String passwd = loginAccountManager.getPasswordFromAccount(loginAccount);
                String loginId = loginAccount.getLoginId();

                // The last argument is true only for accounts of type 2.
                LoginClientResult loginResult = _loginClient.requestToken(loginId, passwd,
                        (loginAccount.getAccountType() == 2));
                if (loginResult.getErrorCode() == 0) {
                    loginAccountManager.updateToken(loginAccount, loginResult.getToken());
                } else {
                    // A failed token request still updates the account, storing an empty token in
                    // place of the old one.
                    loginAccountManager.updateToken(loginAccount, "");
                }
            }

            for (LoginAccount loginAccount : oldAccounts) {
                boolean isOldAccount = false;
                // Membership is a linear scan with no break; an old account is kept if its login
                // id matches any entry in _daumIds.
                for (String daumId : _daumIds) {
                    if (daumId.equals(loginAccount.getLoginId())) {
                        isOldAccount = true;
                    }
                }
                if (!isOldAccount) {
                    accountsToRemove.add(loginAccount);
                }
            }

            // Removal runs in a separate loop, so it never happens while oldAccounts is being
            // iterated.
            for (LoginAccount loginAccount : accountsToRemove) {
                loginAccountManager.removeSimpleAccount(loginAccount);
            }
        } catch (IncompatibleClassChangeError e) {
            // do nothing
        } catch (Exception e) {
        }

        return EMPTY_LOGIN_RESULT;
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // Called unconditionally; with EMPTY_LOGIN_RESULT the listener always receives
        // onSucceeded.
        _listener.onSucceeded(result);
        super.onPostExecute(result);
    }

}
