/*
 * Turns the JSON callback of a Kakao login into a logged-in session in the background. A result
 * whose status string is exactly "200 OK" is copied into a LoginClientResult and a LoginAccount,
 * which are recorded as the last login, and the session is marked logged in. The task then splits
 * the stored login cookie string into name/value headers and attaches them to the result. It
 * refreshes the last-login timestamps, runs the Kakao web login when an API is given, and syncs
 * the WebView cookie store. On the UI thread a non-null result goes to the listener as success or
 * failure by its error code, while null reaches no listener.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;

/**
 * 카카오톡 로그인 콜백 파라미터로 깐 doc 파라미터를 넘기면 daum 토큰을 갱신해서 다시 보내줌
 * 넘어온 토큰을 기반으로 카카오톡 로그인 세션 쿠키를 이용해 웹로그인 처리도 함
 *
 */
public class GetTokenFromKakaoLoginResultAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    /**
     * Declared here but not read anywhere in this class.
     */
    private static final String TAG = "GetTokenFromKakaoLoginResultAsyncTask";
    
    private LoginClient loginClient;
    private LoginClientListener listener;
    
    public GetTokenFromKakaoLoginResultAsyncTask(LoginClient loginClient, LoginClientListener listener) {
        this.loginClient = loginClient;
        this.listener = listener;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        try {
            // params[0] must be the JSON string. A missing parameter or a parse exception lands in
            // the catch below and yields null, so the listener is never called.
            LoginActorResult actorResult = LoginActorResult.parseFromJsonString(params[0]);
            if(isResultSuccess(actorResult)){
                LoginClientResult result = constructLoginClientResult(actorResult);
                // The account is built from the converted result, not from the actor result, so
                // the Kakao email id stored is the status-checked one set in
                // constructLoginClientResult.
                LoginAccountManager.getInstance().setLastLoginAccount(constructLoginAccount(result), result.getToken());
                TaskManager.getInstance().setLoggedIn(true);

                // As shown, parseLoginCookies returns a list, which may be empty, so this branch
                // runs whenever parsing did not throw.
                ArrayList<Header> cookies = parseLoginCookies();
                if(cookies != null){
                    result.setLoginCookies(cookies);

                    LoginCookieUtils.updateLastLoginTimStamp(cookies);
                    LoginCookieUtils.updateLastLoginTimestamp();
                    // Runs after the cookies are attached and the timestamps are refreshed, so the
                    // web login starts with the session already recorded.
                    loginForKakaoWeb(result);
                    // Sync comes last so that cookies set by both the Daum login and the Kakao web
                    // login are flushed together.
                    CookieSyncManager.getInstance().sync();
                }   
                return result;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Does nothing when the result has no web login API. Otherwise it calls that API with the
     * redirect URL and passes whatever cookies come back to KakaoCookieHandler, without checking
     * the web login's error code.
     */
    private void loginForKakaoWeb(LoginClientResult result){
        String kakaoWebLoginApi = result.getKakaoWebLoginAPI();
        if(!TextUtils.isEmpty(kakaoWebLoginApi)) {
            LoginClientResult kakaoResult = loginClient.requestKakaoWebLogin(kakaoWebLoginApi, result.getRedirectUrl());
            KakaoCookieHandler.setKakaoLoginCookies(kakaoResult.getLoginCookies());
        }
    }
    
    private boolean isResultSuccess(LoginActorResult actorResult){
        // Case-sensitive, exact comparison. A null actor result or a null status string counts as
        // failure.
        return actorResult != null && "200 OK".equals(actorResult.getResult());
    }

    private LoginAccount constructLoginAccount(LoginClientResult result){
        LoginAccount newLoginAccount = new LoginAccount();
        newLoginAccount.setUserId(result.getUserId());
        newLoginAccount.setLoginId(result.getLoginId());
        newLoginAccount.setAssociatedDaumId(result.getAssociatedDaumId());
        newLoginAccount.setKakaoEmailId(result.getKakaoEmailId());
        // Account type 3 is the same value that KakaoAuthTokenAsyncTask sets for its accounts.
        newLoginAccount.setAccountType(3);
        newLoginAccount.setKakaoAccountLinked(result.isKakaoAccountLinked());
        newLoginAccount.setTermOfLoginValidity(result.getTermOfLoginValidity());
        newLoginAccount.setItgReleased(result.isItgRelease());
        return newLoginAccount;
    }
    
    private LoginClientResult constructLoginClientResult(LoginActorResult actorResult){
        LoginClientResult result = new LoginClientResult();
        result.setLoginAction(9);
        result.setUserId(actorResult.getUserid());
        result.setLoginId(actorResult.getLoginid());
        result.setAssociatedDaumId(actorResult.getDaumid());
        // The Kakao email id goes through a status check that also takes the web login API,
        // instead of being copied as it is.
        result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(actorResult.getKakaoWebLoginAPI(), actorResult.getKakaoEmailId()));
        result.setToken(actorResult.getAuthToken());
        result.setKakaoAccountLinked(actorResult.isKakaoAccountLinked());
        result.setKakaoWebLoginAPI(actorResult.getKakaoWebLoginAPI());
        result.setTermOfLoginValidity(actorResult.getTermOfLoginValidity());
        result.setItgRelease(actorResult.isItgRelease());
        result.setRedirectUrl(actorResult.getRedirectUrl());
        return result;
    }
    
    private ArrayList<Header> parseLoginCookies(){
        ArrayList<Header> headersForLogin = new ArrayList<Header>();
        String cookies = LoginCookieUtils.getLoginCookies();
        // Example: "a=1; b=2; c" splits on ';' into "a=1", " b=2" and " c". "c" has no '=' and is
        // dropped, giving headers (a,1) and (b,2). A value that itself contains '=', as in
        // "t=x=y", keeps only "x".
        for(String cookie: Pattern.compile("[;]").split(cookies)){
            String[] nameAndValue = Pattern.compile("[=]").split(cookie);
            if(nameAndValue.length > 1)
                headersForLogin.add(new SimpleHeader(nameAndValue[0].trim(), nameAndValue[1].trim()));
        }
        return headersForLogin;
    }
    
    /**
     * Minimal Header carrying only a name and a value. getElements returns an empty array, so
     * nothing parses the value further.
     */
    private static class SimpleHeader implements org.apache.http.Header{
        private String name;
        private String value;

        public SimpleHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public HeaderElement[] getElements() throws ParseException {
            return new HeaderElement[0];
        }
    }
    
    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result from doInBackground ends here silently, with no callback.
        if (result != null) {
            if (result.getErrorCode() == 0){
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
    }
}
