/*
 * Keeps the last logged-in account and its token in shared preferences and a LoginTokenStore, and
 * manages simple accounts either directly through AccountManageUtils in master mode or through a
 * bound LoginAccountServiceClient otherwise. initialize must run first with the Application
 * context: it registers a receiver for package and account changes, starts binding the service,
 * and builds two Throttle objects on the calling thread's looper. Service-backed calls go through
 * waitConnected, which can block a background thread until onConnected wakes the shared lock.
 * Token reads dispatch on the account type number and remove the "ITG_" prefix that the write
 * paths add for some account kinds.
 */
package net.daum.mf.login.impl;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.accountmanage.AccountManageUtils;
import net.daum.mf.login.impl.exception.GetAuthTokenByUnknownAccountException;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesException;
import net.daum.mf.login.impl.exception.GetAuthTokenLoginServiceConnectException;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.SharedPreferenceUtil;
import net.daum.mf.login.util.Throttle;

/**
 * Receives the service client's connect and disconnect callbacks; the constructor is protected, so
 * one shared instance is normally obtained through getInstance.
 */
public class LoginAccountManager implements LoginAccountServiceClient.Callbacks {

    public static final String ACCOUNT_TYPE = "net.daum.android.account";
    private static final String LOG_TAG = "LoginAccountManager";
    private static final String PREFERENCES_LOGIN = "net.daum.mf.ex.login";
    private static final String KEY_LOGIN_LAST_LOGIN_TYPE = "net.daum.mf.ex.login.lastLoginType";
    private static final String KEY_LOGIN_LAST_LOGIN_USER_ID = "net.daum.mf.ex.login.lastLoginUserId";
    private static final String KEY_LOGIN_LAST_LOGIN_DAUM_ID = "net.daum.mf.ex.login.lastLoginDaumId";
    private static final String KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID = "net.daum.mf.ex.login.lastLoginAssociatedDaumId";
    private static final String KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID = "net.daum.mf.login.lastLoginKakaoEmailId";
    private static final String KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED = "net.daum.mf.login.lastLoginKakaoAccountLinked";
    private static final String KEY_TERM_OF_LOGIN_VALIDITY = "net.daum.mf.login.termOfLoginValidity";
    private static final String KEY_LOGIN_LAST_LOGIN_ITG_RELEASE = "net.daum.mf.login.itgRelease";
    private static final int SERVICE_STARTUP_MAX_TRY = 5;
    /**
     * Lazily created by the synchronized getInstance, so two threads calling it at once still get
     * the same object.
     */
    private static LoginAccountManager sInstance;

    /**
     * One shared list object returned whenever no accounts are found, so every empty result from
     * these methods is this same instance.
     */
    public static final List<LoginAccount> EMPTY_ACCOUNTS = new ArrayList<LoginAccount>();

    private Context context;
    private LoginAccountServiceClient loginServiceClient;
    /**
     * Set from the result of each bind request and cleared by onConnected and onDisconnected;
     * while true, waitConnected and the retry thread skip issuing another bind.
     */
    private boolean waitingToBind = false;
    /**
     * Set only by the service callbacks; together with waitingToBind it decides whether a new bind
     * request is needed.
     */
    private boolean connected = false;
    /**
     * Monitor that waitConnected waits on and onConnected notifies, so a blocked background caller
     * wakes as soon as the service connects.
     */
    private final Object waitServiceLock = new Object();
    private AccountRelatedBroadcastReceiver accountReceiver;
    private boolean initialized = false;
    /**
     * When true, simple-account calls go straight to AccountManageUtils and never use the service
     * client.
     */
    private boolean isMasterMode = false;

    private Handler serviceHandler;
    private Throttle throttlePackageRemoval;
    private Throttle throttleServiceReconnect;

    public static synchronized LoginAccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginAccountManager();
        }
        return sInstance;
    }

    protected LoginAccountManager() {
    }

    /**
     * Reads under this object's monitor, which is the same monitor held by the synchronized
     * loadLastLoginInfo and getInstance.
     */
    public boolean isWaitingService() {
        synchronized (this) {
            return this.waitingToBind;
        }
    }

    public void initialize(Context context) {
        // A repeated call returns here with no effect, so the receiver is registered and the bind
        // is requested only once per initialization.
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }
        // Anything other than an Application instance is rejected, because the context is kept for
        // the whole life of the singleton.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context must be application context = " + context);
        }
        this.context = context;
        // Master mode is chosen only when the running app's own package name equals this literal.
        if ("net.daum.android.daum".equals(context.getPackageName())) {
            isMasterMode = true;
        }
        accountReceiver = new AccountRelatedBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION);
        // Watches package add, change and remove events plus account-list changes; the receiver
        // filters them further in onReceive.
        context.registerReceiver(accountReceiver, filter);

        if (loginServiceClient == null) {
            // A client that survives an earlier call is reused; uninitialize sets it to null, so
            // re-initializing creates a new one.
            loginServiceClient = new LoginAccountServiceClient(this.context, this);
        }
        waitingToBind = loginServiceClient.bindToLoginAccountService();

        // The handler uses the calling thread's looper, so initialize must run on a thread that
        // has one, and the throttled tasks run on that thread.
        serviceHandler = new Handler(Looper.myLooper());
        // The cleanup task is given the value 5000 as its Throttle setting, while the reconnect
        // throttle uses the default constructor.
        throttlePackageRemoval = new Throttle(serviceHandler, mCleanLastLoginInfoTask, 5000);
        throttleServiceReconnect = new Throttle(serviceHandler, mServiceReconnectTask);
        initialized = true;
    }

    /**
     * Undoes the bind and the receiver registration and clears the initialized flag so that
     * initialize can run again.
     */
    public void uninitialize() {
        if (loginServiceClient != null) {
            loginServiceClient.unbindService();
            loginServiceClient = null;
        }
        if (accountReceiver != null) {
            context.unregisterReceiver(accountReceiver);
            accountReceiver = null;
        }
        initialized = false;
    }

    private synchronized LoginAccount loadLastLoginInfo() {
        // Before initialize there is no context, so this returns null instead of reading
        // preferences.
        if (context == null) {
            return null;
        }
        SharedPreferences pref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN);
        int lastLoginType = pref.getInt(KEY_LOGIN_LAST_LOGIN_TYPE, 0);
        String lastLogin = pref.getString(KEY_LOGIN_LAST_LOGIN_USER_ID, "");
        String lastDaumUserId = pref.getString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, "");
        String associatedDaumId = pref.getString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, "");
        String kakaoEmailId = pref.getString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, "");
        boolean kakaoAccountLinked = pref.getBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, false);
        long termOfLoginValidity = pref.getLong(KEY_TERM_OF_LOGIN_VALIDITY, LoginSessionExtender.getDefaultTermOfLoginValidity());
        boolean isItgRelease = pref.getBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, false);

        // An empty stored login id means nothing was saved, so null is returned even when other
        // keys hold values.
        if (TextUtils.isEmpty(lastDaumUserId)) {
            return null;
        }
        LoginAccount account = new LoginAccount();
        account.setUserId(lastLogin);
        account.setLoginId(lastDaumUserId);
        account.setAssociatedDaumId(associatedDaumId);
        account.setAccountType(lastLoginType);
        account.setKakaoEmailId(kakaoEmailId);
        account.setKakaoAccountLinked(kakaoAccountLinked);
        account.setTermOfLoginValidity(termOfLoginValidity);
        account.setItgReleased(isItgRelease);
        return account;
    }

    public LoginAccount getLastLoginAccount() {
        return loadLastLoginInfo();
    }

    /**
     * Deletes the stored token for non-simple accounts but writes the ids and validity term back
     * and only resets the type to 0 and the ITG flag to false. Afterwards getLastLoginAccount
     * still returns the account, now with type 0, and the auth cookie is removed.
     */
    public void clearLastLoginInfo() {
        LoginAccount account = loadLastLoginInfo();
        if (account == null) return;
        if (!account.isSimpleAccount()) {
            LoginTokenStore store = new LoginTokenStore(context, account.getLoginId());
            store.removeToken();
        }
        SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN).edit();
        editor.putInt(KEY_LOGIN_LAST_LOGIN_TYPE, 0);
        editor.putString(KEY_LOGIN_LAST_LOGIN_USER_ID, account.getUserId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, account.getLoginId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, account.getAssociatedDaumId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, account.getKakaoEmailId());
        editor.putBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, account.isKakaoAccountLinked());
        editor.putLong(KEY_TERM_OF_LOGIN_VALIDITY, account.getTermOfLoginValidity());
        editor.putBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, false);
        editor.apply();
        LoginCookieUtils.removeAuthCookie();
    }

    /**
     * Adds the "ITG_" prefix once for accounts that isKakaoItgAccount flags: "abc" becomes
     * "ITG_abc", while "ITG_abc" is left unchanged. getTokenFromAccount removes the prefix again
     * on read.
     */
    public boolean setLastLoginAccount(LoginAccount account, String pass) {
        if (account.isKakaoItgAccount() && !pass.startsWith("ITG_")) {
            pass = "ITG_" + pass;
        }
        return setLastLogin(account, pass);
    }

    /**
     * Returns true whatever happens. The token is written through LoginTokenStore before apply,
     * and apply updates the in-memory preferences at once while writing them to disk
     * asynchronously.
     */
    private boolean setLastLogin(LoginAccount account, String pass) {
        SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN).edit();
        editor.putInt(KEY_LOGIN_LAST_LOGIN_TYPE, account.getAccountType());
        editor.putString(KEY_LOGIN_LAST_LOGIN_USER_ID, account.getUserId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_DAUM_ID, account.getLoginId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_ASSOCIATED_DAUM_ID, account.getAssociatedDaumId());
        editor.putString(KEY_LOGIN_LAST_LOGIN_KAKAO_EMAIL_ID, account.getKakaoEmailId());
        editor.putBoolean(KEY_LOGIN_LAST_LOGIN_KAKAO_ACCOUNT_LINKED, account.isKakaoAccountLinked());
        editor.putLong(KEY_TERM_OF_LOGIN_VALIDITY, account.getTermOfLoginValidity());
        editor.putBoolean(KEY_LOGIN_LAST_LOGIN_ITG_RELEASE, account.isItgReleased());
        Logging.debug(LOG_TAG, "로컬 저장소 Account 저장 : " + account.toString());
        if (!account.isSimpleAccount()) {
            LoginTokenStore store = new LoginTokenStore(context, account.getLoginId());
            store.setToken(pass);
        }
        editor.apply();
        return true;
    }

    @NonNull
    private String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 계정 타입 별로 token 값을 리턴한다.
     */
    public String getTokenFromAccount(LoginAccount account) {

        // A null account fails right away with the base exception that isTokenValid and
        // updateAccount catch.
        if (account == null) {
            throw new GetAuthTokenException();
        }

        // Types 0, 1, 3 and 4 read from the local store, types 2 and 5 read from the
        // simple-account source, and any other type throws.
        String pass = "";
        // 로컬 저장소에 토큰을 보관하는 계정 타입
        if (account.getAccountType() == 0 ||
            account.getAccountType() == 1 ||
            account.getAccountType() == 4 ||
            account.getAccountType() == 3) {

            // Before the per-account token is read, a "key_token" entry in the same preferences
            // file must be non-empty, otherwise this step throws.
            checkTokenExistFromSharedPreferences();

            pass = getToken(account.getLoginId());

            // An empty token from the store is reported as a decoding failure rather than
            // returned.
            checkDecodingErrorFromSharedPreferences(pass);

        // 간편 로그인 계정 타입
        } else if (account.getAccountType() == 2 ||
            account.getAccountType() == 5) {

            // This path does no empty check, so a simple account can yield an empty string without
            // throwing.
            pass = getTokenFromSimpleAccount(account);

        } else {
            throw new GetAuthTokenByUnknownAccountException();
        }

        // Removes the prefix added on write, so a stored "ITG_abc" is returned as "abc".
        if (!TextUtils.isEmpty(pass) && pass.startsWith("ITG_")) {
            return pass.replace("ITG_", "");
        } else {
            return pass;
        }
    }

    /**
     * Builds a new store keyed by the login id on every call, so nothing is cached here.
     */
    public String getToken(String loginId) {
        return new LoginTokenStore(context, loginId).getToken();
    }

    private void checkDecodingErrorFromSharedPreferences(String pass)
            throws GetAuthTokenFromSharedPreferencesDecodingException {
        if (TextUtils.isEmpty(pass)) {
            throw new GetAuthTokenFromSharedPreferencesDecodingException();
        }
    }

    private void checkTokenExistFromAccountManager(String pass) throws GetAuthTokenFromAccountManagerException {
        if (TextUtils.isEmpty(pass)) {
            throw new GetAuthTokenFromAccountManagerException();
        }
    }

    /**
     * Only checks that the "key_token" entry exists; its value is not returned or used.
     */
    private void checkTokenExistFromSharedPreferences() throws GetAuthTokenFromSharedPreferencesException {
        String token = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_LOGIN).
                getString("key_token", null);
        if (TextUtils.isEmpty(token)) {
            throw new GetAuthTokenFromSharedPreferencesException();
        }
    }

    /**
     * Returns false both when the token is empty and when getTokenFromAccount throws
     * GetAuthTokenException; other runtime exceptions still propagate.
     */
    public boolean isTokenValid(LoginAccount la) {
        try {
            String token = getTokenFromAccount(la);
            if (TextUtils.isEmpty(token)) {
                return false;
            } else {
                return true;
            }
        } catch (GetAuthTokenException e) {
            return false;
        }
    }

    /**
     * In client mode, failing to connect throws GetAuthTokenLoginServiceConnectException instead
     * of returning an empty token.
     */
    private String getTokenFromSimpleAccount(LoginAccount account) {
        String authToken = "";
        if (isMasterMode) {
            // 마스터 모드에서는 aidl 통신 없이 직접 조회
            authToken = AccountManageUtils.getToken(context, account.getLoginId());
        } else {
            if (!waitConnected()) {
                throw new GetAuthTokenLoginServiceConnectException();
            }
            authToken = loginServiceClient.getToken(account.getLoginId());
        }
        return authToken;
    }

    /**
     * Types 0 and 1 read the password from the local store and type 2 reads it from the
     * simple-account source; every other type returns null.
     */
    @Deprecated
    public String getPasswordFromAccount(LoginAccount account) {
        String pass = null;
        if (account.getAccountType() == 0 ||
                account.getAccountType() == 1) {
            LoginTokenStore store = new LoginTokenStore(context, account.getLoginId());
            pass = store.getPassword();
        } else if (account.getAccountType() == 2) {
            pass = getSimpleAccountPassword(account);
        }
        return pass;
    }

    /**
     * Any token read failure is ignored and leaves the token empty. The type is then forced to 1
     * or 0 and the account is saved again through addAccount with that token.
     */
    public void updateAccount(LoginAccount la, boolean isItgRelease) {
        String token = "";
        try {
            token = getTokenFromAccount(la);
        } catch (GetAuthTokenException e) {
        }

        if (isItgRelease) {
            la.setAccountType(1);
        } else {
            la.setAccountType(0);
        }
        addAccount(la, token);
    }

    @Deprecated
    private String getSimpleAccountPassword(LoginAccount account) {
        String pass = "";
        if (isMasterMode) {
            pass = AccountManageUtils.getPassword(context, account.getLoginId());
        } else {
            if (waitConnected()) {
                pass = loginServiceClient.getPassword(account.getLoginId());
            }
        }
        return pass;
    }

    /**
     * Type 2 goes to the simple-account store as given. Accounts flagged by isKakaoItgAccount also
     * go there but with the "ITG_" prefix, for example "t1" becomes "ITG_t1". Every other account
     * becomes the last-login record.
     */
    public boolean addAccount(LoginAccount account, String pass) {

        if(account.getAccountType() == 2) {
            return addSimpleAccount(account, pass);
        }

        if(account.isKakaoItgAccount()) {
            if (!pass.startsWith("ITG_")) {
                pass = "ITG_" + pass;
            }
            return addSimpleAccount(account, pass);
        }

        return setLastLoginAccount(account, pass);
    }

    /**
     * Only type 2 updates the simple-account token; every other type rewrites the whole last-login
     * record, including the token.
     */
    public boolean updateToken(LoginAccount la, String pass) {
        if(la.getAccountType() == 2) {
            return updateSimpleAccountToken(la, pass);
        }
        return setLastLoginAccount(la, pass);
    }

    /**
     * Returns false without updating anything when the service cannot be connected.
     */
    private boolean updateSimpleAccountToken(LoginAccount account, String pass) {
        boolean result = false;
        if (isMasterMode) {
            result = AccountManageUtils.updateToken(context, account.getLoginId(), pass);
        } else {
            if (waitConnected()) {
                result = loginServiceClient.updateToken(account.getLoginId(), pass);
            }
        }
        return result;
    }

    /**
     * Saves the login id together with its associated id and the token; false means either a
     * failed add or no service connection.
     */
    private boolean addSimpleAccount(LoginAccount account, String pass) {
        boolean success = false;
        if (isMasterMode) {
            success = AccountManageUtils.addAccountWithAssociatedDaumId(context, account.getLoginId(), account.getAssociatedDaumId(), pass);
        } else {
            if (waitConnected()) {
                success = loginServiceClient.addAccountWithAssociatedDaumId(account.getLoginId(), account.getAssociatedDaumId(), pass);
            }
        }
        return success;
    }

    /**
     * A simple account takes priority. Otherwise the last-login record matches only when its login
     * id equals the requested one; with no match the result is null.
     */
    public LoginAccount getAccount(final String loginId) {
        LoginAccount simpleAccount = getSimpleAccount(loginId);
        if (simpleAccount != null) {
            return simpleAccount;
        }

        LoginAccount la = getLastLoginAccount();
        if (la != null && loginId.equals(la.getLoginId())) {
            return la;
        }

        return null;
    }

    /**
     * The returned account carries only the login id and the type from getSimpleAccountType. Null
     * covers both an unknown id and a failed connection.
     */
    public LoginAccount getSimpleAccount(final String loginId) {
        if (isMasterMode) {
            if (AccountManageUtils.hasAccount(context, loginId)) {
                LoginAccount la = new LoginAccount();
                la.setAccountType(getSimpleAccountType(loginId));
                la.setLoginId(loginId);
                return la;
            } else {
                return null;
            }
        } else {
            if (waitConnected()) {
                if (loginServiceClient.hasAccount(loginId)) {
                    LoginAccount la = new LoginAccount();
                    la.setAccountType(getSimpleAccountType(loginId));
                    la.setLoginId(loginId);
                    return la;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * In client mode, a connection failure is reported as false, the same as an absent account.
     */
    public boolean hasSimpleAccount(final String loginId) {
        if (isMasterMode) {
            return AccountManageUtils.hasAccount(context, loginId);
        } else {
            if (waitConnected()) {
                return loginServiceClient.hasAccount(loginId);
            } else {
                return false;
            }
        }
    }

    /**
     * Removes by login id only; false can also mean that the service could not be reached.
     */
    public boolean removeSimpleAccount(LoginAccount account) {
        if (isMasterMode) {
            return AccountManageUtils.removeAccount(context, account.getLoginId());
        } else {
            if (waitConnected()) {
                return loginServiceClient.removeAccount(account.getLoginId());
            } else {
                return false;
            }
        }
    }

    /**
     * Unlike the other service-backed methods, this one does not call waitConnected before asking
     * the client.
     */
    public List<String> getSimpleAccountNames() {
        List<String> accountNames = null;
        if (isMasterMode) {
            accountNames = AccountManageUtils.getAccounts(context);
        } else {
            accountNames = loginServiceClient.getAccounts();
        }
        return accountNames;
    }

    public List<LoginAccount> getSimpleLoginAccounts() {
        if (isMasterMode) {
            // Each name becomes an account with its associated id looked up one at a time; a null
            // or empty name list returns the shared empty list.
            List<String> accountNames = getSimpleAccountNames();
            if (accountNames == null || accountNames.isEmpty()) {
                return EMPTY_ACCOUNTS;
            } else {
                List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                for (String accountName : accountNames) {
                    String associatedDaumId = AccountManageUtils.getAssociatedDaumId(context, accountName);
                    LoginAccount la = new LoginAccount();
                    la.setLoginId(accountName);
                    la.setAssociatedDaumId(associatedDaumId);
                    la.setAccountType(getSimpleAccountType(accountName));

                    accounts.add(la);
                }

                return accounts;
            }
        } else {
            if (waitConnected()) {
                // Reached only after waitConnected succeeds; each name then costs one more service
                // call to fetch its associated id.
                List<String> accountNames = getSimpleAccountNames();
                if (accountNames == null || accountNames.isEmpty()) {
                    return EMPTY_ACCOUNTS;
                } else {
                    List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                    for (String accountName : accountNames) {
                        String associatedDaumId = loginServiceClient.getAssociatedDaumId(accountName);
                        LoginAccount la = new LoginAccount();
                        la.setLoginId(accountName);
                        la.setAssociatedDaumId(associatedDaumId);
                        la.setAccountType(getSimpleAccountType(accountName));

                        accounts.add(la);
                    }

                    return accounts;
                }
            } else {
                return EMPTY_ACCOUNTS;
            }
        }
    }

    @Deprecated
    public List<LoginAccount> getOldLoginAccounts() {
        if (isMasterMode) {
            List<String> accountNames = AccountManageUtils.getOldAccounts(context);
            if (accountNames == null || accountNames.isEmpty()) {
                return EMPTY_ACCOUNTS;
            } else {
                List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                for (String accountName : accountNames) {
                    LoginAccount la = new LoginAccount();
                    la.setLoginId(accountName);
                    la.setAccountType(2);

                    accounts.add(la);
                }
                return accounts;
            }
        } else {
            if (waitConnected()) {
                List<String> accountNames = loginServiceClient.getOldAccounts();
                if (accountNames == null || accountNames.isEmpty()) {
                    return EMPTY_ACCOUNTS;
                } else {
                    List<LoginAccount> accounts = new ArrayList<LoginAccount>();
                    for (String accountName : accountNames) {
                        LoginAccount la = new LoginAccount();
                        la.setLoginId(accountName);
                        la.setAccountType(2);

                        accounts.add(la);
                    }
                    return accounts;
                }
            } else {
                return EMPTY_ACCOUNTS;
            }
        }
    }

    /**
     * Returns true at once if the client is connected and false if there is no client. Otherwise
     * it may request a bind, and off the main thread it waits up to 50 × 100 ms, about 5 seconds,
     * for onConnected.
     */
    public boolean waitConnected() {
        if (loginServiceClient != null) {
            if (!loginServiceClient.isConnected()) {
                // A non-zero result from this check means simple login is unavailable, so no bind
                // is attempted and false is returned.
                if (LoginUtil.isSimpleLoginAvailable(context) != 0) {
                    return false;
                }

                // A new bind is requested only when neither a connection nor a pending bind is
                // recorded, which avoids stacking bind requests.
                if (!connected && !waitingToBind) {
                    waitingToBind = loginServiceClient.bindToLoginAccountService();
                }

                // The main thread never blocks here. It returns the current state, which is
                // usually false right after a new bind because the connect callback cannot arrive
                // while this thread is busy.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return loginServiceClient.isConnected();
                }

                synchronized (waitServiceLock) {
                    for (int i = 0; i < 50 && !loginServiceClient.isConnected(); i++) {
                        try {
                            // Each wait ends after 100 ms or when onConnected calls notifyAll;
                            // interrupts are swallowed and the loop checks the connection again.
                            waitServiceLock.wait(100);
                        } catch (InterruptedException e) {
                        }
                    }
                    return loginServiceClient.isConnected();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onConnected() {
        // Takes the same lock as waitConnected so the notifyAll wakes every background thread
        // waiting there.
        synchronized (waitServiceLock) {
            this.connected = true;
            this.waitingToBind = false;
            waitServiceLock.notifyAll();
        }
    }

    @Override
    public void onDisconnected() {
        this.connected = false;
        this.waitingToBind = false;
    }

    /**
     * Turns system broadcasts into throttled events that reconnect the service and re-check the
     * last login.
     */
    class AccountRelatedBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_PACKAGE_CHANGED.equals(action) ||
                    Intent.ACTION_PACKAGE_REMOVED.equals(action) ||
                    Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // Package events count only when the event's package part equals this literal. A
                // removal also schedules the last-login check, and a re-add cancels a pending
                // check.
                if (intent.getData() != null && "net.daum.android.daum".equals(intent.getData().getSchemeSpecificPart())) {
                    throttleServiceReconnect.onEvent();
                    if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                        throttlePackageRemoval.onEvent();
                    } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                        throttlePackageRemoval.cancel();
                    }
                }
            } else if (AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION.equals(action)) {
                // Any change to the device account list schedules both the last-login check and a
                // reconnect.
                throttlePackageRemoval.onEvent();
                throttleServiceReconnect.onEvent();
            }
        }
    }

    /**
     * Runs on the handler thread. If the last login is a simple account that can no longer be
     * found, the auth cookie is removed; every exception is swallowed.
     */
    Runnable mCleanLastLoginInfoTask = new Runnable() {
        @Override
        public void run() {
            // Drops any pending reconnect event before the check, which may itself bind the
            // service through waitConnected.
            throttleServiceReconnect.cancel();

            try {
                LoginAccount la = getLastLoginAccount();
                if (la == null || !la.isSimpleAccount()) {
                    return;
                }

                LoginAccount simpleAccount = getSimpleAccount(la.getLoginId());
                if (simpleAccount == null) {
                    LoginCookieUtils.removeAuthCookie();
                }
            } catch (Exception e) {
            }
        }
    };

    Runnable mServiceReconnectTask = new Runnable() {
        @Override
        public void run() {
            startBindLoginAccountService();
        }
    };

    /**
     * Master mode needs no service, so nothing is bound. Otherwise a background thread tries up to
     * SERVICE_STARTUP_MAX_TRY (5) times, one second apart, stopping once a bind is pending or the
     * service is connected.
     */
    private void startBindLoginAccountService() {
        if (isMasterMode) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                // The loop ends after the fifth attempt, at about 5 seconds, or earlier when the
                // bind call reports a pending bind or onConnected sets connected.
                while (i++ < SERVICE_STARTUP_MAX_TRY && !waitingToBind && !LoginAccountManager.this.connected) {
                    waitingToBind = loginServiceClient.bindToLoginAccountService();

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }

    /**
     * Returns 2 for every name, so every simple account built in this class gets type 2.
     */
    private int getSimpleAccountType(String accountName) {
        return 2;
    }
}
