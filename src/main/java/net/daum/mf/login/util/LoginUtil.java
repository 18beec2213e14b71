/*
 * Classifies URLs met in a WebView for the login library and acts on them. Prefix and host checks
 * (isLoginUrl, isLogoutUrl, isExitUrl and others) feed shouldOverrideUrlLoading and the deprecated
 * handleLoginUrl overloads. Those run the checks in a fixed order: a login URL removes auth
 * cookies and starts auto login or the simple-login screen, a logout URL starts logout, and a few
 * account URLs open the browser or library screens. Redirect targets come from the "url" query
 * parameter, or on logout from a "continue" parameter. isSimpleLoginAvailable compares the signing
 * certificates of the Daum app and of this app against an embedded list.
 */
package net.daum.mf.login.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import net.daum.mf.ex.login.AutoLoginListener;
import net.daum.mf.ex.login.LoginExListener;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApi;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.tasks.TaskManager;

/**
 * Daum Login Library 에서 공통적으로 사용되는 유틸 함수 Util class
 *
 */
@TargetApi(8)
public class LoginUtil {
    private static final String TAG = "LoginUtil";

    // 정식 서명값
    private static final byte[][] VALID_PUBLIC_SIGNATURES = {
            Base64.decode("MIICiTCCAfKgAwIBAgIES5n/gDANBgkqhkiG9w0BAQUFADCBhzELMAkGA1UEBhMCODIxJDAiBgNVBAgTGzcxNCBIYW5uYW0tZG9uZyBZb3VuZ3Nhbi1ndTEOMAwGA1UEBxMFU2VvdWwxGDAWBgNVBAoTD01vYmlsZSBTdHJhdGVneTESMBAGA1UECxMJTW9iaWxlIFNVMRQwEgYDVQQDEwtKYWV3b29rIEtpbTAgFw0xMDAzMTIwODQ2NTZaGA8zMDA5MDcxMzA4NDY1NlowgYcxCzAJBgNVBAYTAjgyMSQwIgYDVQQIExs3MTQgSGFubmFtLWRvbmcgWW91bmdzYW4tZ3UxDjAMBgNVBAcTBVNlb3VsMRgwFgYDVQQKEw9Nb2JpbGUgU3RyYXRlZ3kxEjAQBgNVBAsTCU1vYmlsZSBTVTEUMBIGA1UEAxMLSmFld29vayBLaW0wgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAMGzA0geR2Zm5P6f7xzK2peq6ToRoDy8M9/Dx81eG6nWQjbwHhclVJ04JWLleAw8uR/u1uDHwnjizXzjW/DP6ORT+25OCnO/jb404Cvw0FWPdKPUI1+S0n9IErzzX5IA2mgECcszTzvO6SJTE0YFcS/ZctiNBAMjkG5jc0+ccWAZAgMBAAEwDQYJKoZIhvcNAQEFBQADgYEAHmK4KU90591lP9g8e7HWTJhIkFIv1LxuJR6+qlgvB2EmM9RXRCld1fZ3AuRRgBfX2MYi9gHRxOlU9p/yVAk5+A3zCLVj9aqzKb6uHihxMkOL6PwMaLjA5VfF1Bbne0x3ajZj0vKG07qLHjNNnNp4+qjVSbC2dBjOQ8M+/3vDo4U="
                    , 0),
            Base64
                    .decode(
                            "MIIB5TCCAU6gAwIBAgIETroN1zANBgkqhkiG9w0BAQUFADA3MQswCQYDVQQGEwJVUzEQMA4GA1UEChMHQW5kcm9pZDEWMBQGA1UEAxMNQW5kcm9pZCBEZWJ1ZzAeFw0xMTExMDkwNTIxMjdaFw00MTExMDEwNTIxMjdaMDcxCzAJBgNVBAYTAlVTMRAwDgYDVQQKEwdBbmRyb2lkMRYwFAYDVQQDEw1BbmRyb2lkIERlYnVnMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJh4aI2mEGfxuNJ6Oj3jVq5eL+3qv8+THIX3OxT1aWh1XAEJkEtGG1JqPoPe27I8WkWMWpCLuQ0g1u2rE7KrkAzlZQrmcly9AJlS0qGBieCAoaGUeYMa2IP2CuoOIQCuR3eB6ed1gJo126826pk+pTyiMI5JM/NyY99TtBPRT/AQIDAQABMA0GCSqGSIb3DQEBBQUAA4GBABI4fnEU/OO7FIBwSbqehPFUMql/6k4dPHoRYxNuIjmsAzHc9ufRc4ZqJfYdBXImqVe3HRD5N9XddUCxkZaF4RXEWUUwTNCvSP7JNaZQ/WZfb/M9S67WpB5bBTfJD4uo38g4CZRQt4GKkGweMfaOhx/PsENLj5RigYY4Bq9kNmLw"
                            , 0) };

    /**
     * Returned by verifySignature on no match or a certificate error, while null means the package
     * did not have exactly one signature; isSimpleLoginAvailable reports 9 for either result on
     * the Daum package.
     */
    private static final byte[] EMPTY_ARRAY = new byte[0];

    /**
     * All members are static; the protected constructor blocks plain instantiation from other
     * packages but still allows subclasses.
     */
    protected LoginUtil() {
    }

    /**
     * 로그인된 LoginAccount 에서 Login Id 를 추출 <br/>
     * for Kakao Account
     *
     * @param loginAccount
     * @return 로그인 아이디 문자열
     */
    public static String getLoginIdForUi(LoginAccount loginAccount) {
        // A null account yields "" so callers can put the result straight into a view.
        if (loginAccount == null) {
            return "";
        }
        // The Kakao email is used only when all three hold: Kakao account, linked, and a non-empty
        // email; a linked Kakao account with an empty email still falls back to getLoginId.
        if (loginAccount.isKakaoAccount() && loginAccount.isKakaoAccountLinked() && !TextUtils.isEmpty(loginAccount.getKakaoEmailId()))
            return loginAccount.getKakaoEmailId();
        else
            return loginAccount.getLoginId();
    }

    /*
     * 로그인 URL 여부 검사
     *
     * @param url
     *
     * @return boolean true if login_url otherwise false
     */
    public static boolean isLoginUrl(String url) {
        // Plain prefix match on a non-null url; a null url throws here, so isUrlForLoginLibrary
        // checks for empty first.
        return (url.startsWith(Constant.WEB_LOGINVIEW_NEW_URL) || url.startsWith(Constant.WEB_LOGIN_SIGNIN_FORM));
    }

    /*
     * 로그아웃 URL 여부 검사
     *
     * @param url
     *
     * @return boolean true if logout_url otherwise false
     */
    public static boolean isLogoutUrl(String url) {
        // The two fixed logout prefixes are checked first; the Kakao case counts only when the
        // current session needs a Kakao logout.
        if (url.startsWith(Constant.WEB_LOGOUT_NEW_URL) || url.startsWith(Constant.WEB_LOGOUT_NEW_NOSSL_URL)) {
            return true;
        } else if (isKakaoLogoutUrlForLinkedUser(url)) {
            return true;
        }
        return false;
    }

    private static boolean isKakaoLogoutUrlForLinkedUser(String url) {
        boolean isLogoutUrl = false;
        try {
            String[] urlParts = url.split("\\?"); // remove query

            String hostAndPathOnly = urlParts[0];

            if (hostAndPathOnly.contains(Constant.WEB_KAKAO_ACCOUNT_LOGOUT_URL)
                    || hostAndPathOnly.contains(Constant.WEB_KAKAO_ACCOUNT_LOGOUT_URL2)) {
                // Depends on live login state: the same Kakao logout URL is left alone unless the
                // user is logged in with a linked or integrated Kakao account.
                LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                if (loginStatus.isLoggedIn() && needToLogoutWithKakao(loginStatus.getLoginAccount())) {
                    isLogoutUrl = true;
                }
            }
        } catch (Exception e) {
        }
        // Any exception thrown inside the try, including one from a null url, ends as false.
        return isLogoutUrl;
    }

    private static boolean needToLogoutWithKakao(LoginAccount loginAccount) {
        // True when the account is either linked to Kakao or an integrated Kakao account.
        return loginAccount.isKakaoAccountLinked() || loginAccount.isKakaoItgAccount();
    }

    public static String getKakaoContinueUrl(String url) {
        String continueUrl = "";
        try {
            String[] split = url.split("\\?continue=");
            if (split.length > 1) {
                String continueParam = split[1];
                if (!TextUtils.isEmpty(continueParam)) { // utf-8 encoded
                    continueUrl = URLDecoder.decode(continueParam, "UTF-8");
                }
            }
        } catch (Exception e) {
        }
        return continueUrl;
    }

    /**
     * 카카오계정 연결하기 url 이면서 로그인된 유저 제공 url
     *
     * @param url
     * @return
     */
    public static boolean isKakaoAcountLinkUrlWithLoggedInUser(String url) {
        // Matches either the desktop or the mobile link-form prefix.
        return url.startsWith(Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_URL)
                || url.startsWith(Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_URL_MOBILE);
    }


    /**
     * 다음 웹사이트 host 이거나 로그인 url 인지 검사 (e.g. exit url)
     *
     * @param url
     * @return
     */
    public static boolean isExitUrl(String url) {
        // The host comes from java.net.URI; unparsable input or a URI without a host gives null
        // and so false.
        String host = getHost(url);
        if (TextUtils.isEmpty(host)) return false;
        // Host comparison is exact, so "sub.m.daum.net" does not count; a login URL counts on any
        // host.
        return host.equals("m.daum.net") || host.equals("www.daum.net") || host.equals("daum.net") || isLoginUrl(url);
    }

    @Nullable
    private static String getHost(String url) {
        String host = null;
        try {
            // A syntax error is swallowed and leaves host null, which callers must handle.
            host = new URI(url).getHost();
        } catch (URISyntaxException ignored) {
        }
        return host;
    }

    /**
     * Daum 네이티브 앱 로그인 컴포넌트를 호출하는 URL 검사
     * <pre>
     * 	- Android Native → Web  : Web에서 Daum 네이티브 앱의 로그인 컴포넌트 함수를 호출할 수 있어야 한다.
     *  - Uri : daumloginglue://
     * </pre>
     *
     * @param url
     * @return boolean 로그인 컴포넌트를 호출하는 glue URL 여부
     */
    public static boolean isDaumLoginGlue(String url) {
        // Only the scheme prefix is checked; which glue actions are acted on is decided in
        // handleLoginGlue.
        return url.startsWith("daumloginglue://");
    }

    public static boolean isUrlForLoginLibrary(String url) {
        // Empty or null input returns false before any prefix check runs. isLogoutUrl may also
        // consult the current login status.
        if (TextUtils.isEmpty(url)) return false;
        return isLoginUrl(url) || isLogoutUrl(url) || isKakaoAcountLinkUrlWithLoggedInUser(url) || isDaumLoginGlue(url);
    }

    /**
     * URL 파라미터 값 추출
     *
     * @param url
     * @return String 쿼리스트링의 url 의 값
     */
    public static String getUrlParamFromQuery(String url) {
        // Opaque URIs such as "mailto:x" make getQueryParameter throw
        // UnsupportedOperationException, which is logged and leaves "". A missing parameter makes
        // getQueryParameter return null, so callers can get null as well as "".
        String redirectUrl = "";
        Uri uri = Uri.parse(url);
        try {
            redirectUrl = uri.getQueryParameter("url");
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "UnsupportedOperationException", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return redirectUrl;
    }

    /**
     * 간편로그인이 가능한지 체크 (Daum App 이 최신값인지 체크)
     *
     * @param context
     * @return 0, 1, 2, 3, 9 로 이루어진 리턴값.<br/>
     *         <ul>
     *         <li>1 : Daum App 미설치.</li>
     *         <li>2 : Daum App 최신 버전이 아님.</li>
     *         <li>3 : Daum App 미동작 상태.</li>
     *         <li>9 : Daum App 의 Public Signature 값과 이 App 의 Signature 값이 같지 않음.</li>
     *         <li>0 : 이상 없음.</li>
     *         </ul>
     */

    public static int isSimpleLoginAvailable(Context context) {
        // Starts at 0 and each failed check overrides it. The checks run in order: signature (9),
        // then version (2), then enabled (3). A missing package gives 1.
        int state = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            final PackageInfo pi = packageManager.getPackageInfo("net.daum.android.daum", PackageManager.GET_SIGNATURES);
            final PackageInfo pi2 = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // Both packages are checked against the same list. The result is 9 unless the Daum app
            // matches a listed certificate and this app matches the very same entry; for example,
            // Daum signed with the first entry and this app with the second gives unequal arrays
            // and 9.
            byte[] validSignture = verifySignature(pi, VALID_PUBLIC_SIGNATURES);
            final byte[] hasSignature = verifySignature(pi2, VALID_PUBLIC_SIGNATURES);
            // null (not exactly one signature) or empty (no match or a certificate error) on the
            // Daum side both lead to 9.
            if (validSignture == null || validSignture.length == 0 || !Arrays.equals(validSignture, hasSignature)) {
                state = 9;
            } else if (pi.versionCode < 120) {
                state = 2;
            } else {
                // A disabled package still resolves here; its enabled flag being false gives 3.
                ApplicationInfo daumapp = packageManager.getApplicationInfo("net.daum.android.daum", 0);
                if (!daumapp.enabled) {
                    state = 3;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown if either getPackageInfo lookup or the getApplicationInfo call cannot find
            // its package.
            state = 1;
        }

        return state;
    }

    /**
     * Check Daum App Signature
     *
     * @param packageInfo
     * @param validCerts
     * @return byte[] of valid certificate, empty array if not valid, or null if the package has not exactly one signature
     */
    private static byte[] verifySignature(PackageInfo packageInfo, byte[][] validCerts) {
        try {
            // The factory is created first, so a failure here is also caught as
            // CertificateException and yields EMPTY_ARRAY.
            final CertificateFactory cf = CertificateFactory.getInstance("X509");

            // Zero or several signatures give null. A null signatures array throws
            // NullPointerException, which is caught below and gives EMPTY_ARRAY instead.
            if (packageInfo.signatures.length != 1) {
                return null;
            }
            Signature sign = packageInfo.signatures[0];
            final X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(sign
                    .toByteArray()));

            // Checks the certificate's validity period against the current time; an expired or
            // not-yet-valid certificate throws, so even a byte-identical listed certificate then
            // yields EMPTY_ARRAY.
            cert.checkValidity();

            // Matching compares the full encoded certificate bytes, not a digest.
            byte[] rawCert = packageInfo.signatures[0].toByteArray();
            for (byte[] validCert : validCerts) {
                if (Arrays.equals(validCert, rawCert)) {
                    // Returns the list entry itself rather than a copy, so callers must not modify
                    // the returned array.
                    return validCert;
                }
            }
        } catch (final CertificateExpiredException e) {
            Log.e(TAG, "CertificateExpiredException", e);
        } catch (final CertificateNotYetValidException e) {
            Log.e(TAG, "CertificateNotYetValidException", e);
        } catch (final CertificateException e) {
            Log.e(TAG, "CertificateException", e);
        } catch (final NullPointerException e) {
            Log.e(TAG, "NPE", e);
        }

        // Reached when no entry matched or one of the caught exceptions occurred.
        return EMPTY_ARRAY;
    }

    /**
     * LoginExListener 를 사용하는 로그인/로그아웃 URL 처리.
     *
     * @param activity
     * @param autoLoginListener
     * @param loginListener
     * @param url
     * @param webView
     * @return
     */
    @Deprecated
    public static boolean handleLoginUrl(final Activity activity, final AutoLoginListener autoLoginListener,
            final LoginExListener loginListener, String url, WebView webView) {
        // Returns true when the URL is a login or logout URL and the flow has been started;
        // results arrive later through the listeners, wrapped in net.daum.mf.ex.login.LoginStatus.
        if (isLoginUrl(url)) {
            String redirectUrl = getUrlParamFromQuery(url);
            final String redirectUrl2 = TextUtils.isEmpty(redirectUrl) ? "http://m.daum.net" : redirectUrl;

            // The last account is read before the auth cookie is removed, and the auto-login
            // decision below rests on that stored account.
            LoginAccount lastLoginId = LoginAccountManager.getInstance().getLastLoginAccount();
            LoginCookieUtils.removeAuthCookie();
            // With an auto-login account: success goes to autoLoginListener. Failure opens the
            // simple-login screen through a new LoginApi, whose success or failure goes to
            // loginListener. Every success carries the redirect URL.
            if (lastLoginId != null && lastLoginId.isAutoLogin()) {
                MobileLoginLibrary.getInstance().startAutoLogin(new SimpleLoginListener() {
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl2);
                        autoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
                            @Override
                            public void onLoginSuccess(LoginStatus newLoginStatus) {
                                newLoginStatus.setRedirectUrl(redirectUrl2);
                                loginListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(newLoginStatus));
                            }

                            @Override
                            public void onLoginFail(int statusCode, String message) {
                                loginListener.onLoginFail(statusCode, message);
                            }
                        });
                        loginApi.startSimpleLoginActivity(activity, true);
                    }
                });
            } else {
                // With no auto-login account, the simple-login screen is opened directly.
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(activity, new SimpleLoginListener() {
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl2);
                        loginListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        loginListener.onLoginFail(statusCode, message);
                    }
                });
            }
            return true;
        } else if (isLogoutUrl(url)) {
            // Logout success maps to onLogoutSuccess, and the onLoginFail callback is mapped to
            // onLogoutFail.
            MobileLoginLibrary.getInstance().startLogout(activity, new SimpleLoginListener() {
                @Override
                public void onLogoutSuccess(LoginStatus loginStatus) {
                    loginListener.onLogoutSuccess(new net.daum.mf.ex.login.LoginStatus(loginStatus));
                }

                @Override
                public void onLoginFail(int statusCode, String message) {
                    loginListener.onLogoutFail(statusCode, message);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same flow as the overload above, but it uses the core listener types with no wrapping, and
     * on logout loginListener is passed straight to startLogout.
     */
    @Deprecated
    public static boolean handleLoginUrl(final Activity activity, final net.daum.mf.login.AutoLoginListener autoLoginListener,
                                         final net.daum.mf.login.LoginListener loginListener, String url, WebView webView) {
        if (isLoginUrl(url)) {
            String redirectUrl = getUrlParamFromQuery(url);
            final String redirectUrl2 = TextUtils.isEmpty(redirectUrl) ? "http://m.daum.net" : redirectUrl;

            LoginAccount lastLoginId = LoginAccountManager.getInstance().getLastLoginAccount();
            LoginCookieUtils.removeAuthCookie();
            if (lastLoginId != null && lastLoginId.isAutoLogin()) {
                MobileLoginLibrary.getInstance().startAutoLogin(new SimpleLoginListener() {
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl2);
                        autoLoginListener.onAutoLoginSuccess(loginStatus);
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
                            @Override
                            public void onLoginSuccess(LoginStatus newLoginStatus) {
                                newLoginStatus.setRedirectUrl(redirectUrl2);
                                loginListener.onLoginSuccess(newLoginStatus);
                            }

                            @Override
                            public void onLoginFail(int statusCode, String message) {
                                loginListener.onLoginFail(statusCode, message);
                            }
                        });
                        loginApi.startSimpleLoginActivity(activity, true);
                    }
                });
            } else {
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(activity, new SimpleLoginListener() {
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl2);
                        loginListener.onLoginSuccess(loginStatus);
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        loginListener.onLoginFail(statusCode, message);
                    }
                });
            }
            return true;
        } else if (isLogoutUrl(url)) {
            MobileLoginLibrary.getInstance().startLogout(activity, loginListener);
            return true;
        } else {
            return false;
        }
    }

    // delegates to shouldOverrideUrlLoading with a LoginListener
    @Deprecated
    public static boolean handleLoginUrl(Activity activity, LoginListener loginListener, String url) {
        return shouldOverrideUrlLoading(activity, null, url, loginListener);
    }

    // delegates to shouldOverrideUrlLoading without a listener
    @Deprecated
    public static boolean handleLoginUrl(Activity activity, String url) {
        return shouldOverrideUrlLoading(activity, null, url);
    }

    // result is delivered to the given LoginListener
    public static boolean shouldOverrideUrlLoading(Activity activity, WebView webView, String url,
            final LoginListener loginListener) {
        // The redirect is read before the URL is classified and shared by the login and logout
        // branches; it may be null or "", with no default applied.
        final String redirectUrl = LoginUtil.getUrlParamFromQuery(url);
        // Branch order decides the result: login, logout, Kakao link, integration, mail creation,
        // then glue; the first match wins and returns true.
        if (LoginUtil.isLoginUrl(url)) {
            LoginAccount lastLoginId = LoginAccountManager.getInstance().getLastLoginAccount();
            LoginCookieUtils.removeAuthCookie();
            if (lastLoginId != null && lastLoginId.isAutoLogin()) {
                MobileLoginLibrary.getInstance().startAutoLogin(new SimpleLoginListener() {

                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl);
                        loginListener.onLoginSuccess(loginStatus);
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        // Fallback when auto login fails: the simple-login screen is opened and
                        // its result goes to the same loginListener.
                        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {

                            @Override
                            public void onLoginSuccess(LoginStatus loginStatus) {
                                loginStatus.setRedirectUrl(redirectUrl);
                                loginListener.onLoginSuccess(loginStatus);
                            }

                            @Override
                            public void onLoginFail(int statusCode, String message) {
                                loginListener.onLoginFail(statusCode, message);
                            }
                        });
                        loginApi.startSimpleLoginActivity(activity, true);
                    }
                });
            } else {
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(activity, new SimpleLoginListener() {

                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        loginStatus.setRedirectUrl(redirectUrl);
                        loginListener.onLoginSuccess(loginStatus);
                    }

                    @Override
                    public void onLoginFail(int statusCode, String message) {
                        loginListener.onLoginFail(statusCode, message);
                    }
                });
            }
            return true;
        } else if (LoginUtil.isLogoutUrl(url)) {
            final String continueUrl = getKakaoContinueUrl(url);
            MobileLoginLibrary.getInstance().startLogout(activity, new SimpleLoginListener() {
                @Override
                public void onLogoutSuccess(LoginStatus loginStatus) {
                    if (!TextUtils.isEmpty(continueUrl)) {
                        loginStatus.setRedirectUrl(continueUrl);
                    } else {
                        loginStatus.setRedirectUrl(redirectUrl);
                    }
                    loginListener.onLogoutSuccess(loginStatus);
                }
            });
            return true;
        } else if (isKakaoAcountLinkUrlWithLoggedInUser(url)) {
            // Returning true keeps the WebView from loading the link page, which is opened in the
            // default browser instead.
            activity.startActivity(CommonUtils.getDefaultBrowserIntent(activity, url));
            return true;
        } else if (url.startsWith(Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL)) {
            MobileLoginLibrary.getInstance().startKakaoAccountItg(activity);
            return true;
        } else if (url.startsWith(Constant.WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL)) {
            MobileLoginLibrary.getInstance().startMailCreation(activity);
            return true;
        } else {
            // A glue URL other than the withdraw-member action is not handled and returns false,
            // so the WebView may load it.
            if (handleLoginGlue(url)) {
                return true;
            } else {
                return false;
            }

        }
    }

    // result is delivered through LoginApiInternal / LoginListenerManager
    public static boolean shouldOverrideUrlLoading(Activity activity, WebView webView, String url) {
        // Same dispatch as the listener overload, but results go through LoginApiInternal and
        // LoginListenerManager instead of a caller-supplied listener.
        final String redirectUrl = LoginUtil.getUrlParamFromQuery(url);
        if (LoginUtil.isLoginUrl(url)) {
            LoginAccount lastLoginId = LoginAccountManager.getInstance().getLastLoginAccount();
            LoginCookieUtils.removeAuthCookie();
            LoginApiInternal loginApi = new LoginApiInternal();
            if (lastLoginId != null && lastLoginId.isAutoLogin()) {
                // Auto login runs with the stored account's login id and the redirect from the
                // "url" parameter.
                loginApi.startAutoLoginWithRedirectUrl(activity, lastLoginId.getLoginId(), redirectUrl);
            } else {
                loginApi.startSimpleLoginActivityWithRedirectUrl(activity, redirectUrl);
            }
            return true;
        } else if (LoginUtil.isLogoutUrl(url)) {
            final String continueUrl = getKakaoContinueUrl(url);
            MobileLoginLibrary.getInstance().startLogout(activity, new SimpleLoginListener() {
                @Override
                public void onLogoutSuccess(LoginStatus loginStatus) {
                    if (!TextUtils.isEmpty(continueUrl)) {
                        loginStatus.setRedirectUrl(continueUrl);
                    } else {
                        loginStatus.setRedirectUrl(redirectUrl);
                    }
                    // Logout success goes to the listeners registered with LoginListenerManager,
                    // because this overload has no listener of its own.
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                }
            });
            return true;
        } else if (isKakaoAcountLinkUrlWithLoggedInUser(url)) { // 카카오 계정 연결 페이지를 기본 브라우저에서 열기
            activity.startActivity(CommonUtils.getDefaultBrowserIntent(activity, url));
            return true;
        } else if (url.startsWith(Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL)) {// 카카오 계정 통합 혜택보기
            MobileLoginLibrary.getInstance().startKakaoAccountItg(activity);
            return true;
        } else if (url.startsWith(Constant.WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL)) {// 다음 이메일 만들기
            MobileLoginLibrary.getInstance().startMailCreation(activity);
            return true;
        } else {
            if (handleLoginGlue(url)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Acts only on URLs starting with the withdraw-member glue prefix; further query text after
     * that prefix is allowed.
     */
    private static boolean handleLoginGlue(String url) {
        boolean handled= false;

        LoginAccountManager accountManager = LoginAccountManager.getInstance();
        if (url.startsWith("daumloginglue://login?action=withdrawmember")) { // 탈퇴 처리
            // The last account must be read before clearLastLoginInfo below erases it.
            LoginAccount lastLoginId = accountManager.getLastLoginAccount();
            // The stored simple account is removed only if one exists for the last login id.
            if (lastLoginId != null && accountManager.hasSimpleAccount(lastLoginId.getLoginId())) {
                LoginUiHelper helper = new LoginUiHelper(null);
                helper.startRemoveSimpleAccount(lastLoginId.getLoginId());
            }
            // Clears local state in order: last login info, auth cookie, expired cookies, then a
            // cookie sync. CookieSyncManager.getInstance needs createInstance to have been called
            // earlier in the process.
            accountManager.clearLastLoginInfo();
            LoginCookieUtils.removeAuthCookie();
            CookieManager.getInstance().removeExpiredCookie();
            CookieSyncManager.getInstance().sync();

            // Marks TaskManager as logged out after the cookies are cleared, and the URL counts as
            // handled.
            TaskManager.getInstance().setLoggedIn(false);
            handled=true;
        }
        return handled;
    }

    /**
     * 전달받은 로그인 아이디를 그대로 반환한다.
     *
     * @param loginId
     * @return String 로그인 아이디
     */
    @Deprecated
    public static String getLoginIdForUi(String loginId) {
        // Returns the argument unchanged, including null.
        return loginId;
    }
}
