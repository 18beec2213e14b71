/*
 * Turns a login service's JSON response into a plain result holder and keeps its values for
 * callers. parseFromJsonString is the only place that reads JSON. It tolerates null or malformed
 * input by parsing an empty object, so string fields become empty rather than null and flags take
 * their defaults. Button entries are copied into a nested holder list, which is attached only when
 * non-empty. The validity term is kept as raw text and converted to a number only when read,
 * falling back to LoginSessionExtender's default.
 */
package net.daum.mf.login.impl.actor;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginSessionExtender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActorResult {
    private static final String LOG_TAG = "LoginActorResult";
	
    private String result;

    private String userid;
    private String loginid;
    private String daumid;
    private String kakaoEmailId;
    private String authToken;
    private String redirectUrl;
    private String title;
    private String message;
    /**
     * Raw text from the response; getTermOfLoginValidity parses it on each call.
     */
    private String termOfLoginValidity;
    private boolean isKakaoAccountLinked;
    private String kakaoWebLoginAPI;
    /**
     * Stays null unless the response held at least one button object, so callers must check for
     * null rather than for an empty list.
     */
    private List<Button> button;
    private boolean isItgRelease;
    
    public boolean isItgRelease() {
        return isItgRelease;
    }

    public void setItgRelease(boolean isItgRelease) {
        this.isItgRelease = isItgRelease;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getLoginid() {
        return loginid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public String getDaumid() {
        return daumid;
    }

    public void setDaumid(String daumid) {
        this.daumid = daumid;
    }

    public String getKakaoEmailId() {
        return kakaoEmailId;
    }

    public void setKakaoEmailId(String kakaoEmailId) {
        this.kakaoEmailId = kakaoEmailId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Button> getButton() {
        return button;
    }

    public void setButton(List<Button> button) {
        this.button = button;
    }

	public boolean isKakaoAccountLinked() {
        return isKakaoAccountLinked;
    }

    public void setKakaoAccountLinked(boolean isKakaoAccountLinked) {
        this.isKakaoAccountLinked = isKakaoAccountLinked;
    }

    public String getKakaoWebLoginAPI() {
        return kakaoWebLoginAPI;
    }

    public void setKakaoWebLoginAPI(String kakaoWebLoginAPI) {
        this.kakaoWebLoginAPI = kakaoWebLoginAPI;
    }
	
    public void setTermOfLoginValidity(String termOfLoginValidity) {
        this.termOfLoginValidity = termOfLoginValidity;
    }

    /**
     * Parses the stored text as a long, e.g. "3600" gives 3600. An empty string from a missing
     * key, a never-set null, or non-numeric text all raise NumberFormatException, which is logged
     * and replaced by the default term.
     */
    public long getTermOfLoginValidity() {
        try {
            return Long.valueOf(termOfLoginValidity);
        } catch (NumberFormatException numberFormatException) {
            Logging.error(LOG_TAG, numberFormatException);
            return LoginSessionExtender.getDefaultTermOfLoginValidity();
        }
    }
    
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Never returns null and does not throw on bad input: each field is filled even when the
     * response is empty.
     */
    public static LoginActorResult parseFromJsonString(String jsonString) {
        LoginActorResult loginActorResult = new LoginActorResult();

        JSONObject json;
        try {
            // Null is mapped to an empty string so it takes the same path as other unparsable
            // text.
            if (jsonString == null) {
                jsonString = "";
            }
            json = new JSONObject(jsonString);
            Logging.debug(LOG_TAG, "LoginService json Result : " + json);
        } catch (JSONException e) {
            // An empty object makes every lookup below miss, so string fields become empty,
            // booleans false, and the button list stays null.
            json = new JSONObject();
        }

        loginActorResult.setResult(optString(json, LoginActor.KEY_RESULT_CODE));
        loginActorResult.setUserid(optString(json, LoginActor.KEY_USER_ID));
        loginActorResult.setLoginid(optString(json, LoginActor.KEY_LOGIN_ID));
        loginActorResult.setDaumid(optString(json, LoginActor.KEY_DAUM_ID));
        loginActorResult.setKakaoEmailId(optString(json, LoginActor.KEY_KAKAO_EMAIL_ID));
        loginActorResult.setAuthToken(optString(json, LoginActor.KEY_AUTH_TOKEN));
        loginActorResult.setRedirectUrl(optString(json, LoginActor.KEY_REDIRECT_URL));
        loginActorResult.setTitle(optString(json, LoginActor.KEY_TITLE));
        loginActorResult.setMessage(optString(json, LoginActor.KEY_MESSAGE));
        // A missing or non-boolean value gives false.
        loginActorResult.setKakaoAccountLinked(json.optBoolean(LoginActor.KEY_KAKAO_ACCOUNT_LINKED));
        loginActorResult.setKakaoWebLoginAPI(json.optString(LoginActor.KEY_KAKAO_WEB_LOGIN_API));
        loginActorResult.setTermOfLoginValidity(json.optString(LoginActor.KEY_TERM_OF_LOGIN_VALIDITY));
        // True unless the value is exactly "N": "Y", an empty string from a missing key, or any
        // other text all yield true.
        loginActorResult.setItgRelease(!("N".equals(json.optString(LoginActor.KEY_ITG_RELEASE))));

        JSONArray macro = json.optJSONArray(LoginActor.KEY_BUTTON);
        if (macro != null) {
            final List<Button> button = new ArrayList<Button>();
            
            int length = macro.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects give null here and are skipped, so [{"title":"OK"},
                // 5] yields one button.
                JSONObject jsonObject = macro.optJSONObject(i);
                if (jsonObject != null) {
                    Button btn = new Button();
                    btn.setTitle(optString(jsonObject, LoginActor.KEY_TITLE));
                    btn.setRedirectUrl(optString(jsonObject, LoginActor.KEY_REDIRECT_URL));
                    button.add(btn);
                }
            }
            
            // 배열이 있을때만 추가되도록 한다.
            if (!button.isEmpty()) {
                loginActorResult.setButton(button);
            }
        }

        return loginActorResult;
    }

    /**
     * Returns an empty string when the key is missing or holds JSON null, since isNull covers both
     * cases; otherwise returns the value's text.
     */
    private static String optString(JSONObject json, String key) {
        if (json.isNull(key)) {
            return "";
        }
        return json.optString(key);
    }

    /**
     * LoginActorResult의 Button 정보
     */
    public static class Button {
        /**
         * Filled by parseFromJsonString from one button object, read with the same title and
         * redirect-URL keys as the top-level fields.
         */
        private String title;
        private String redirectUrl; 

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

    /**
     * Lists every field except isItgRelease, with string values quoted.
     */
    @Override
    public String toString() {
        return "LoginActorResult{" +
                "result='" + result + '\'' +
                ", userid='" + userid + '\'' +
                ", loginid='" + loginid + '\'' +
                ", daumid='" + daumid + '\'' +
                ", kakaoEmailId='" + kakaoEmailId + '\'' +
                ", authToken='" + authToken + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", isKakaoAccountLinked=" + isKakaoAccountLinked +
                ", kakaoWebLoginAPI='" + kakaoWebLoginAPI +'\'' +
                ", termOfLoginValidity='" + termOfLoginValidity +'\'' +
                ", button=" + button +
                '}';
    }

}
