/*
 * Keeps an encrypted auth token, plus a value stored under the login id as its key, in one named
 * SharedPreferences file. The constructor decrypts both once into fields, and the getters return
 * these cached copies. On API 24 and up, a boolean flag in the file decides between old and new
 * decryption. A value read the old way is re-encrypted, written back and the flag is set. Writing
 * or removing the token also deletes the login-id entry.
 */
package net.daum.mf.login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import net.daum.mf.login.impl.accountmanage.AccountManageUtils;
import net.daum.mf.login.util.SharedPreferenceUtil;

/**
 * 인증 토큰 저장소.<br />
 * 
 */
public class LoginTokenStore {

    /**
     * The token's key; the password entry uses the login id itself as its key.
     */
    public static final String KEY_TOKEN = "key_token";

    public static final String PREF_LOGIN_ACCOUNTS = "net.daum.mf.ex.login";

    private Context context;

    private String token;

    private String password;

    private String loginId;

    public LoginTokenStore(Context context, String loginId) {
        this.context = context.getApplicationContext();
        this.loginId = loginId;
        // The token is decrypted first, so any migration of it happens before the login-id entry
        // is read.
        this.token = getDecryptedStringFromPref(KEY_TOKEN);
        this.password = getDecryptedStringFromPref(this.loginId);
    }

    /**
     * 암호화되어 있는 Shared Preference에서 값을 복호화해 반환한다.
     */
    private String getDecryptedStringFromPref(String key) {
        SharedPreferences pref = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS);
        String encryptedData = pref.getString(key, null);
        String decryptedData = null;

        // A missing or empty entry returns null without reading or changing the flag.
        if (TextUtils.isEmpty(encryptedData)) {
            return null;
        }

        // Below API 24 only the current algorithm is used, and the flag is never consulted.
        if (Build.VERSION.SDK_INT < 24) {
            decryptedData = AccountManageUtils.getDecryptedData(context, encryptedData);
        } else {
            Boolean isSharedPrefSecure = pref.getBoolean(
                    "net.daum.mf.login.authtoken.secure.key", false);

            // 신규 방식으로 저장된 표시가 없으면 이전 알고리즘으로 복호화한다.
            if (!isSharedPrefSecure) {
                decryptedData = AccountManageUtils.getDecryptedDataOld(context, encryptedData);
            } else {
                decryptedData = AccountManageUtils.getDecryptedData(context, encryptedData);
            }

            // 이전 알고리즘으로 복호화한 경우, 신규 알고리즘으로 값을 다시 저장한다.
            if (!isSharedPrefSecure) {
                // Migration step: the value just decrypted is re-encrypted, and the flag is set so
                // later reads take the new path.
                SharedPreferences.Editor editor = pref.edit();
                String newData = AccountManageUtils.getEncryptedData(context, decryptedData);
                editor.putString(key, newData);
                editor.putBoolean("net.daum.mf.login.authtoken.secure.key", true);
                editor.apply();
            }
        }

        return decryptedData;
    }

    public String getToken() {
        return this.token;
    }

    public String getPassword() {
        return this.password;
    }

    public void setToken(String token) {
        // The cached field is updated before the write, so getToken reflects it at once.
        this.token = token;
        SharedPreferences pref = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS);
        SharedPreferences.Editor editor = pref.edit();

        if (Build.VERSION.SDK_INT < 24) {
            editor.putString(KEY_TOKEN, AccountManageUtils.getEncryptedData(context, token));
        } else {
            // 신규 알고리즘으로 저장했음을 Shared Pref에 표시한다.
            editor.putBoolean("net.daum.mf.login.authtoken.secure.key", true);

            editor.putString(KEY_TOKEN, AccountManageUtils.getEncryptedData(context, token));
        }

        // 간편 로그인 관련 키 값을 삭제시킨다. (이전 패스워드 저장)
        editor.remove(loginId);

        // commit writes synchronously on versions where apply does not exist; apply writes in the
        // background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void removeToken() {
        // Clears the cache and both entries but leaves the algorithm flag set.
        this.token = null;
        SharedPreferences pref = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(KEY_TOKEN);
        editor.remove(loginId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
