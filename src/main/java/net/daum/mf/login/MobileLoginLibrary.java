package net.daum.mf.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.login.common.permission.PermissionUtils;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountLinkApi;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApi;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.notice.LoginNotice;
import net.daum.mf.login.impl.notice.LoginNoticeResourceManager;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/**
 * Process-wide entry point of the login library. Call initialize() once before other calls; most
 * methods delegate to the account, client, listener and task managers, which hold the state.
 */
public final class MobileLoginLibrary {
    private static final String LOG_TAG = "MobileLoginLibrary";

    @Deprecated
    private final int REQUEST_MIGRATION = 9993;
    private static volatile MobileLoginLibrary sInstance;

    private AtomicBoolean initialized = new AtomicBoolean(false);
    private Context context;
    private AtomicBoolean isKakaoAccountLinkable = new AtomicBoolean(true);
    private LoginNotice loginNotice;
    private LoginPhase loginPhase = LoginPhase.PRODUCTION;
    private boolean webViewTimer = false;

    private MobileLoginLibrary() {}

    public static MobileLoginLibrary getInstance() {
        if (sInstance == null) {
            synchronized (MobileLoginLibrary.class) {
                if (sInstance == null) {
                    sInstance = new MobileLoginLibrary();
                }
            }
        }
        return sInstance;
    }

    public void initialize(Context context, String clientKey) {
        // getAndSet makes the first caller win, so concurrent or repeated calls return at once.
        // The flag is set before validation, so a failed check below must reset it or every later
        // initialize would be skipped.
        if (initialized.getAndSet(true)) {
            return;
        }

        if (context == null || TextUtils.isEmpty(clientKey)) {
            // Reset so that a later call with valid arguments can still initialize.
            initialized.set(false);
            throw new IllegalArgumentException("Null or empty parameter is not allowed.");
        }

        // Runs after the flag is set. If this check throws, initialized stays true and later
        // initialize calls return without doing any setup.
        PermissionUtils.checkMandatoryPermission(context, "android.permission.INTERNET");

        // The application context is kept so that a singleton holds no Activity.
        this.context = context.getApplicationContext();

        // The managers are initialized with the application context, in this order: accounts,
        // client key, then tasks.
        LoginAccountManager.getInstance().initialize(this.context);
        LoginClientManager.getInstance().initialize(this.context, clientKey);
        TaskManager.getInstance().initialize(this.context);

        DaumCookieStore.setApplicationContext(this.context);

        // 만료된 쿠키와 세션 쿠키 삭제
        android.webkit.CookieManager.getInstance().removeExpiredCookie();
        android.webkit.CookieManager.getInstance().removeSessionCookie();

        // Computed once here, so a KakaoTalk install or update after initialize is not reflected
        // until the next initialize.
        isKakaoAccountLinkable.set(isLinkableKakaoTalk(this.context));

        LoginNoticeResourceManager.getInstance().initialize(this.context);
    }

    /**
     * Returns true when KakaoTalk is absent, when the package list cannot be read, and when any
     * exception is thrown while the version is compared. It returns false only when the installed
     * versionName compares no greater than 5.2.2.
     */
    private boolean isLinkableKakaoTalk(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packInfoList = pm.getInstalledPackages(0);

            for (PackageInfo pi : packInfoList) {
                if (pi.packageName.equals("com.kakao.talk")) {
                    // A null or non-numeric versionName throws inside the try, is logged, and
                    // falls through to true.
                    return isLinkableKakaoTalkVersion(pi.versionName);
                }
            }
        } catch (Exception e) {
            Logging.error(null, e);
        }
        return true;
    }

    /**
     * The check is strict: 5.2.2 itself is not linkable, and 5.2.3 or 5.3 is.
     */
    private boolean isLinkableKakaoTalkVersion(String version) {
        int index = compareVersion(version, "5.2.2");

        return (index > 0);
    }

    private int compareVersion(String arg1, String arg2) {
        final String ARG_DELIM = "\\.";

        String[] versionArr1 = arg1.split(ARG_DELIM);
        String[] versionArr2 = arg2.split(ARG_DELIM);

        int index = 0;
        int length1 = versionArr1.length;
        int length2 = versionArr2.length;
        int minLen = (length1 < length2) ? length1 : length2;

        while (index < minLen) {
            int target1 = Integer.parseInt(versionArr1[index]);
            int target2 = Integer.parseInt(versionArr2[index]);

            if (target1 > target2) {
                return 1;
            } else if (target1 < target2) {
                return -1;
            }

            index += 1;
        }

        // Only reached when all shared parts are equal.
        if (length1 > length2) {
            return 1;
        } else if (length1 < length2) {
            return -1;
        }

        return 0;
    }

    /**
     * The server phase whose hosts the login URLs (Constant) are built on; PRODUCTION unless set.
     */
    public LoginPhase getLoginPhase() {
        return loginPhase;
    }

    public void setLoginPhase(LoginPhase loginPhase) {
        this.loginPhase = loginPhase == null ? LoginPhase.PRODUCTION : loginPhase;
    }

    /**
     * Whether the login browser pauses and resumes the WebView timers with its own pause and
     * resume; off unless set.
     */
    public boolean isWebViewTimer() {
        return webViewTimer;
    }

    public void setWebViewTimer(boolean webViewTimer) {
        this.webViewTimer = webViewTimer;
    }

    public boolean isKakaoAccountLinkable() {
        return this.isKakaoAccountLinkable.get();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Tears down in the reverse of the init order. It does not undo the DaumCookieStore context,
     * the notice manager or the linkable flag.
     */
    public void uninitialize() {
        TaskManager.getInstance().uninitialize();
        LoginClientManager.getInstance().uninitialize();
        LoginAccountManager.getInstance().uninitialize();

        initialized.set(false);

        if (context != null) {
            context = null;
        }
    }

    public boolean isActivated() {
        return initialized.get();
    }

    public LoginUiHelper newLoginUiHelper(LoginUiHelper.LoginUiHelperListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Null or empty parameter is not allowed.");
        }

        return new LoginUiHelper(listener);
    }

    /**
     * 로그인 여부를 반환한다.
     * 사용자 액션 없이 로컬에서 체크한다.
     * @return 로그인 되었는지 여부
     */
    public boolean isCookieLogIn() {
        // Logged-in means a last account exists and the login cookies are present. See
        // getLoginStatus.
        LoginStatus loginStatus = getLoginStatus();
        return loginStatus.isLoggedIn();
    }

    /**
     * 자동 로그인이 가능한지 여부
     */
    public boolean isAutoLogin() {
        LoginStatus loginStatus = getLoginStatus();

        return loginStatus.isAutoLogin();
    }

    /**
     * 현재 계정 정보가 있는 지 여부를 로컬에서 체크한다.
     * 로그인 되어 있거나 자동 로그인이 가능하면 true를 반환한다.
     */
    public boolean hasLoginInfo() {
        LoginStatus loginStatus = getLoginStatus();
        // Returns true with no valid cookie if the stored account allows auto login.
        return loginStatus.isLoggedIn() || loginStatus.isAutoLogin();
    }

    /**
     * 마지막으로 로그인 한 사용자의 id를 반환한다.
     * @return 로그인한 사용자 id
     */
    public String getLoginId() {
        LoginStatus loginStatus = getLoginStatus();
        String result = loginStatus.getLoginId();

        return result;
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostActivity 로그인 화면을 띄울때 start 하는 activity
     * @param loginListener 로그인의 결과를 콜백받을 리스너.
     * 경우에 따라 subclass 를 참조하여 필요한 케이스만 구현하도록 한다.
     */
    public void startSimpleLoginActivity(Activity hostActivity, LoginListener loginListener) {
        startSimpleLoginActivity(hostActivity, loginListener, true);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostActivity 로그인 화면을 띄울때 start 하는 activity
     * @param loginListener 로그인의 결과를 콜백받을 리스너.
     * 경우에 따라 subclass 를 참조하여 필요한 케이스만 구현하도록 한다.
     * @param autoLogin 간편로그인 성공 후 자동 로그인 설정 허용 여부
     */
    public void startSimpleLoginActivity(Activity hostActivity, LoginListener loginListener, boolean autoLogin) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startSimpleLoginActivity(hostActivity, autoLogin);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostActivity 로그인 화면을 띄울때 start 하는 activity
     */
    public void startSimpleLoginActivity(Activity hostActivity) {
        startSimpleLoginActivity(hostActivity, true);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostActivity 로그인 화면을 띄울때 start 하는 activity
     * @param autoLogin 간편로그인 성공 후 자동 로그인 설정 허용 여부
     */
    public void startSimpleLoginActivity(Activity hostActivity, boolean autoLogin) {
        LoginApi loginApi = new LoginApi();
        loginApi.startSimpleLoginActivity(hostActivity, autoLogin);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostFragment 로그인 화면을 띄울때 start 하는 fragment
     * @param loginListener 로그인의 결과를 콜백받을 리스너.
     * 경우에 따라 subclass 를 참조하여 필요한 케이스만 구현하도록 한다.
     */
    public void startSimpleLoginActivity(Fragment hostFragment, LoginListener loginListener) {
        startSimpleLoginActivity(hostFragment, loginListener, true);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostFragment 로그인 화면을 띄울때 start 하는 fragment
     * @param loginListener 로그인의 결과를 콜백받을 리스너.
     * 경우에 따라 subclass 를 참조하여 필요한 케이스만 구현하도록 한다.
     * @param autoLogin 간편로그인 성공 후 자동 로그인 설정 허용 여부
     */
    public void startSimpleLoginActivity(Fragment hostFragment, LoginListener loginListener, boolean autoLogin) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startSimpleLoginActivity(hostFragment, autoLogin);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostFragment 로그인 화면을 띄울때 start 하는 fragment
     */
    public void startSimpleLoginActivity(Fragment hostFragment) {
        startSimpleLoginActivity(hostFragment, true);
    }

    /**
     * 간편 로그인 시작한다.
     * @param hostFragment 로그인 화면을 띄울때 start 하는 fragment
     * @param autoLogin 간편로그인 성공 후 자동 로그인 설정 허용 여부
     */
    public void startSimpleLoginActivity(Fragment hostFragment, boolean autoLogin) {
        LoginApi loginApi = new LoginApi();
        loginApi.startSimpleLoginActivity(hostFragment, autoLogin);
    }

    /**
     *
     * @param hostActivity                 로그인 화면을 띄우는 액티비티
     * @param loginListener                구현한 리스너 메소드가 호출된다.
     * @param loginId                      로그인 ID
     */
    public void startLoginActivity(Activity hostActivity, final LoginListener loginListener, String loginId) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startLoginActivity(hostActivity, loginId);
    }

    /**
     * In case of starting a login activity with Daum ID & PW
     * @param hostActivity                 로그인 화면을 띄우는 액티비티
     * @param loginListener                구현한 리스너 메소드가 호출된다.
     * @param url                          URL for the new activity
     */
    public void startDaumLoginActivity(Activity hostActivity, final LoginListener loginListener, String url) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startDaumLoginActivity(hostActivity, url);
    }

    public void startLoginActivity(Activity hostActivity, String loginId) {
        LoginApi loginApi = new LoginApi();
        loginApi.startLoginActivity(hostActivity, loginId);
    }

    public void startLoginActivity(Fragment hostFragment, final LoginListener loginListener, String loginId) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startLoginActivity(hostFragment, loginId);
    }

    public void startLoginActivity(Fragment hostFragment, String loginId) {
        LoginApi loginApi = new LoginApi();
        loginApi.startLoginActivity(hostFragment, loginId);
    }

    public void startAutoLogin() {
        LoginApi loginApi = new LoginApi();
        loginApi.startAutoLogin();
    }

    @Deprecated
    public void startAutoLogin(final AutoLoginListener autoLoginListener) {
        // The start callback fires synchronously, before the auto login is requested.
        autoLoginListener.onAutoLoginStart(getLoginStatus());

        startAutoLogin(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus loginStatus) {
                autoLoginListener.onAutoLoginSuccess(loginStatus);
            }

            @Override
            public void onLoginFail(int code, String message) {
                autoLoginListener.onAutoLoginFail(code, message);
            }
        });
    }

    /**
     * 자동 로그인을 시작한다.
     */
    public void startAutoLogin(LoginListener loginListener) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startAutoLogin();
    }

    @Deprecated
    public void startAutoLogin(final AutoLoginListener autoLoginListener, String loginId) {
        autoLoginListener.onAutoLoginStart(getLoginStatus());
        startAutoLogin(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus loginStatus) {
                autoLoginListener.onAutoLoginSuccess(loginStatus);
            }

            @Override
            public void onLoginFail(int code, String message) {
                autoLoginListener.onAutoLoginFail(code, message);
            }
        }, loginId);
    }

    /**
     * 자동 로그인을 시작한다.
     * @param loginId  로그인 ID
     */
    public void startAutoLogin(LoginListener loginListener, String loginId) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startAutoLogin(loginId);
    }

    public void startAutoLogin(String loginId) {
        LoginApi loginApi = new LoginApi();
        loginApi.startAutoLogin(loginId);
    }

    @Deprecated
    public void startAutoLogin(final AutoLoginListener autoLoginListener, String skey, String sval) {
        autoLoginListener.onAutoLoginStart(getLoginStatus());
        startAutoLogin(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus loginStatus) {
                autoLoginListener.onAutoLoginSuccess(loginStatus);
            }

            @Override
            public void onLoginFail(int code, String message) {
                autoLoginListener.onAutoLoginFail(code, message);
            }
        }, skey, sval);
    }

    /**
     * 자동 로그인을 시작한다.
     * @param skey     키
     * @param sval     키에 해당하는 값
     */
    public void startAutoLogin(LoginListener loginListener, String skey, String sval) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startAutoLogin(skey, sval);
    }

    public void startAutoLogin(String skey, String sval) {
        LoginApi loginApi = new LoginApi();
        loginApi.startAutoLogin(skey, sval);
    }

    public boolean changeAutoLoginMode(boolean autoLoginYn) {
        LoginApi loginApi = new LoginApi();
        boolean result = loginApi.changeAutoLoginMode(autoLoginYn);

        return result;
    }

    /**
     * 간편로그인 계정이 있는지 여부를 반환한다.
     * @param value 확인하고자 하는 값
     * @return 값이 계정정보와 일치하면 true
     */
    public boolean hasSimpleLoginAccount(String value) {
        LoginAccount pdsAccount = LoginAccountManager.getInstance().getSimpleAccount(value);

        return pdsAccount != null;
    }

    public void startLogout(Activity hostActivity, LoginListener loginListener) {
        LoginApi loginApi = new LoginApi(loginListener);

        loginApi.startLogout(hostActivity, true);
    }

    public void startLogout(Activity hostActivity) {
        LoginApi loginApi = new LoginApi();

        loginApi.startLogout(hostActivity, true);
    }

    /**
     * 로그아웃을 시작한다.
     * @param hostActivity 로그아웃을 시작시키는 activity
     * @param loginListener 로그아웃의 결과를 콜백 받을 리스너
     */
    public void startLogout(Activity hostActivity, LoginListener loginListener, boolean reStartLogin) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.startLogout(hostActivity, reStartLogin);
    }

    public void startLogout(Activity hostActivity, boolean reStartLogin) {
        LoginApi loginApi = new LoginApi();
        loginApi.startLogout(hostActivity, reStartLogin);
    }

    /**
     * 로그인 쿠키 리스트를 반환한다.
     * @return 로그인 쿠키
     */
    public ArrayList<String> getCookieList() {
        String cookieValues = net.daum.mf.login.util.LoginCookieUtils.getLoginCookies();
        // Splits on ';' with no trimming, so entries after the first keep their leading space. An
        // empty cookie string gives a one-element list holding "".
        ArrayList<String> cookieValueList = new ArrayList<>(Arrays.asList(cookieValues.split(";")));

        return cookieValueList;
    }

    /**
     * 로그인 쿠키 값을 반환한다.
     * @return 로그인 쿠키
     */
    public String getCookieString() {
        String result = net.daum.mf.login.util.LoginCookieUtils.getLoginCookies();

        return result;
    }

    /**
     * 현재 로그인 정보를 반환하는 메서드
     * @return 현재 로그인 정보
     */
    public LoginStatus getLoginStatus() {
        // The account stored locally sets the identity, and the cookie check alone sets the
        // logged-in flag. With no stored account, the empty status is returned even when cookies
        // exist.
        LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
        if (lastLoginAccount != null) {
            LoginStatus loginStatus = new LoginStatus(lastLoginAccount);
            loginStatus.setLoggedIn(net.daum.mf.login.util.LoginCookieUtils.isLoggedIn());
            return loginStatus;
        } else {
            return LoginStatus.getEmptyLoginStatus();
        }
    }

    public LoginAccount getLastLoginAccount() {
        return LoginAccountManager.getInstance().getLastLoginAccount();
    }

    /**
     * 로그인 계정 정보를 반환한다.
     * @return 로그인 계정 정보
     */
    public String getLoginAccountInfo() {
        // getLastLoginAccount may return null, for example after clearLastLoginInfo, in which case
        // an empty string is returned.
        LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
        if (account == null) {
            return "";
        }
        CharSequence token = getTokenFromAccount(account);
        return account.toString() + ",token=" + token;
    }

    /**
     * 계정 정보를 업데이트 한다.
     */
    public void updateAccount(LoginAccount loginAccount, boolean autoLoginYn) {
        LoginAccountManager.getInstance().updateAccount(loginAccount, autoLoginYn);
    }

    public LoginAccount getSimpleAccount(String id) {
        return LoginAccountManager.getInstance().getSimpleAccount(id);
    }

    public List<LoginAccount> getOldLoginAccounts() {
        return LoginAccountManager.getInstance().getOldLoginAccounts();
    }

    /**
     * 로그인 계정의 토큰 키값을 반환한다.
     * @param loginAccount 계정 데이터
     * @return 계정의 토큰 키값
     */
    public CharSequence getTokenFromAccount(LoginAccount loginAccount) {
        // Returns "" when the token cannot be fetched, so callers cannot tell a failure from an
        // empty token.
        String token = "";

        try {
            token = LoginAccountManager.getInstance().getTokenFromAccount(loginAccount);
        } catch (GetAuthTokenException e) {
            // no op
        }

        return token;
    }

    /**
     * 마지막 로그인 정보를 초기화 한다.
     */
    public void clearLastLoginInfo() {
        LoginAccountManager.getInstance().clearLastLoginInfo();
    }

    /**
     * 모든 간편로그인 계정을 가져온다.
     * @return 모든 간편로그인 계정
     */
    public List<LoginAccount> getSimpleLoginAccounts() {
        return LoginAccountManager.getInstance().getSimpleLoginAccounts();
    }

    /**
     * 로그인 URL 인지 확인 한다.
     * @return true if it is.
     */
    @Deprecated
    public boolean isLoginUrl(String url) {
        return LoginUtil.isLoginUrl(url);
    }

    /**
     * 사용자 행위 없이 쿠키와 로그인 상태를 동기화한다.
     * @param loginListener 로그인의 결과를 콜백받을 리스너.
     */
    public void syncLoginStatusWithCookies(LoginListener loginListener) {
        LoginApi loginApi = new LoginApi(loginListener);
        loginApi.syncLoginStatusWithCookies();
    }

    public void syncLoginStatusWithCookies() {
        LoginApi loginApi = new LoginApi();
        loginApi.syncLoginStatusWithCookies();
    }

    /**
     * 각종 로그인 이벤트(ex. 로그인, 로그아웃 등)를 처리해야 할 경우 이 메서드로 listener를 등록해야 합니다.
     * @param loginListener 로그인 이벤트 발생시 처리할 listener
     */
    public void addLoginListener(LoginListener loginListener) {
        LoginListenerManager.getInstance().addLoginListener(loginListener);
    }

    public void removeLoginListener(LoginListener loginListener) {
        LoginListenerManager.getInstance().removeLoginListener(loginListener);
    }

    /**
     * @deprecated use startLoginLinkActivity()
     */
    @Deprecated
    public void startSimpleLoginLinkActivity(Activity hostActivity, LoginAccountLinkListener loginAccountLinkListener, List<String> existSimpleLoginIds, boolean deleteExistSimpleLoginAccounts) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi(loginAccountLinkListener);
        loginAccountItgApi.startLoginAccountLinkActivity(hostActivity, existSimpleLoginIds, deleteExistSimpleLoginAccounts);
    }

    /**
     * @deprecated use startLoginLinkActivity()
     */
    @Deprecated
    public void startSimpleLoginLinkActivity(Activity hostActivity, List<String> existSimpleLoginIds, boolean deleteExistSimpleLoginAccounts) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi();
        loginAccountItgApi.startLoginAccountLinkActivity(hostActivity, existSimpleLoginIds, deleteExistSimpleLoginAccounts);
    }

    /**
     * @param hostActivity                 연동 화면을 띄우는 액티비티
     * @param loginAccountLinkListener     구현한 리스너 메소드가 호출된다.
     */
    public void startLoginLinkActivity(Activity hostActivity, LoginAccountLinkListener loginAccountLinkListener, String existSimpleLoginIds) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi(loginAccountLinkListener);
        loginAccountItgApi.startLoginLinkActivity(hostActivity, existSimpleLoginIds);
    }

    public void startLoginLinkActivity(Fragment hostFragment, String existSimpleLoginIds) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi();
        loginAccountItgApi.startLoginLinkActivity(hostFragment, existSimpleLoginIds);
    }

    @Deprecated
    public void startSimpleLoginLinkActivity(Fragment hostFragment, LoginAccountLinkListener loginAccountLinkListener, List<String> existSimpleLoginIds,
                                             boolean deleteExistSimpleLoginAccounts) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi(loginAccountLinkListener);
        loginAccountItgApi.startLoginAccountLinkActivity(hostFragment, existSimpleLoginIds, deleteExistSimpleLoginAccounts);
    }

    /**
     * @deprecated use startLoginLinkActivity()
     */
    @Deprecated
    public void startSimpleLoginLinkActivity(Fragment hostFragment, List<String> existSimpleLoginIds, boolean deleteExistSimpleLoginAccounts) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi();

        loginAccountItgApi.startLoginAccountLinkActivity(hostFragment, existSimpleLoginIds, deleteExistSimpleLoginAccounts);
    }

    public void startLoginLinkActivity(Fragment hostFragment, LoginAccountLinkListener loginAccountLinkListener, String existSimpleLoginIds) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi(loginAccountLinkListener);
        loginAccountItgApi.startLoginLinkActivity(hostFragment, existSimpleLoginIds);
    }

    public void startLoginLinkActivity(Activity hostActivity, String existSimpleLoginIds) {
        LoginAccountLinkApi loginAccountItgApi = new LoginAccountLinkApi();
        loginAccountItgApi.startLoginLinkActivity(hostActivity, existSimpleLoginIds);
    }

    /**
     * 연동 토큰으로 로그인을 수행한다.
     * @param loginAccountLinkListener     구현한 리스너 메소드가 호출된다.
     */
    public void startLoginWithLinkToken(LoginAccountLinkListener loginAccountLinkListener, String authenticationToken, String loginId) {
        // The token login is requested once, with the given listener.
        LoginAccountLinkApi loginAccountLinkApi = new LoginAccountLinkApi(loginAccountLinkListener);
        loginAccountLinkApi.startLoginWithLinkToken(authenticationToken, loginId);
    }

    public void startLoginWithLinkToken(String authenticationToken, String loginId) {
        LoginAccountLinkApi loginAccountLinkApi = new LoginAccountLinkApi();
        loginAccountLinkApi.startLoginWithLinkToken(authenticationToken, loginId);
    }

    public ArrayList<String> getLocalCookieList(String url) {
        return DaumCookieStore.getValidCookies(url);
    }

    /**
     * 계정 연동 이벤트를 처리해야 할 경우 이 메서드로 listener를 등록해야 합니다.
     * @param loginAccountLinkListener 계정 연동 이벤트 발생시 처리할 listener
     */
    public void addLoginAccountLinkListener(LoginAccountLinkListener loginAccountLinkListener) {
        LoginListenerManager.getInstance().addLoginAccountLinkListener(loginAccountLinkListener);
    }

    public void removeLoginAccountLinkListener(LoginAccountLinkListener loginAccountLinkListener) {
        LoginListenerManager.getInstance().removeLoginAccountLinkListener(loginAccountLinkListener);
    }

    public void addKakaoAccountLinkListener(LoginKakaoAccountLinkListener loginKakaoAccountLinkListener) {
        LoginListenerManager.getInstance().addKakaoAccountLinkListener(loginKakaoAccountLinkListener);
    }

    public void removeKakaoAccountLinkListener(LoginKakaoAccountLinkListener loginAccountLinkListener) {
        LoginListenerManager.getInstance().removeKakaoAccountLinkListener(loginAccountLinkListener);
    }

    /**
     * 카카오계정 연동 페이지를 기본 브라우저로 연다.
     */
    @Deprecated
    public void startKakaoAccountLink(Activity hostActivity, String existSimpleLoginIds, LoginListener loginListener) {
        hostActivity.startActivity(CommonUtils.getDefaultBrowserIntent(hostActivity, Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL));
    }

    public void startKakaoAccountItg(Activity activity) {
        // rtnUrl is passed already percent-encoded.
        WebviewUtils.startEmbeddedBrowserActivityForItg(activity, Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL + "?rtnUrl=https%3A%2F%2Fm.daum.net");
    }

    public void startMailCreation(Activity activity) {
        WebviewUtils.startEmbeddedBrowserActivity(activity, Constant.WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL + "?platform=android");
    }

    public void addMailCreationListener(MailCreationListener mailCreationListener) {
        LoginListenerManager.getInstance().addMailCreationListener(mailCreationListener);
    }

    public void removeMailCreationListener(MailCreationListener mailCreationListener) {
        LoginListenerManager.getInstance().removeMailCreationListener(mailCreationListener);
    }

    public String getVersion() {
        return "3.0.1";
    }
}
