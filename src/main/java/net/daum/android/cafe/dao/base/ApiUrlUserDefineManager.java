/*
 * Lets a user store a custom API server subdomain in shared preferences and builds the http and
 * https API base URLs from it. The class is a singleton reached through getInstance, and its
 * context is static, so init must run before any getter or the dialog reads or writes preferences.
 * showDialog shows an EditText filled with the saved subdomain. Save checks the assembled URL and
 * stores only the raw input, while an invalid entry reopens the dialog. The default button writes
 * the built-in subdomain back and reopens the dialog so the reset value is shown.
 */
package net.daum.android.cafe.dao.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Patterns;
import androidx.annotation.NonNull;
import android.webkit.URLUtil;
import android.widget.EditText;

import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class ApiUrlUserDefineManager {
    /**
     * Preference key under which the bare subdomain, not a full URL, is stored.
     */
    private static final String API_URL_USER_DEFINE_PREFERENCE_KEY = "user_defined_api_url";
    private static final ApiUrlUserDefineManager instance = new ApiUrlUserDefineManager();
    /**
     * Static and null until init runs; every preference read and write goes through it.
     */
    private static Context applicationContext;
    /**
     * Used both as the fallback when nothing is saved and as the value the default button writes.
     */
    private final String DEFAULT_SUB_DOMAIN = "dev1.api.m.cafe";


    /**
     * Private so the only instance is the static one returned by getInstance.
     */
    private ApiUrlUserDefineManager() {
    }

    public void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public String getUserDefineURL() {
        return "http://" + getSavedSubDomain() + ".portal.example/mcafe/api/";
    }

    public String getUserDefineSecureURL() {
        return "https://" + getSavedSubDomain() + ".portal.example/mcafe/api/";
    }

    /**
     * Callers pass the subdomain typed by the user or the default, and the URL getters wrap it
     * again on each read.
     */
    private void setUserDefineURL(String userDefineURL) {
        SharedPreferenceUtil.put(applicationContext, API_URL_USER_DEFINE_PREFERENCE_KEY, userDefineURL);
    }



    public String getSavedSubDomain() {
        return SharedPreferenceUtil.getString(applicationContext, API_URL_USER_DEFINE_PREFERENCE_KEY, DEFAULT_SUB_DOMAIN);
    }

    /**
     * Plain concatenation: the base already ends in "/", so a path "list" becomes
     * ".../mcafe/api/list".
     */
    public String getUserDefineURL(String requestPath) {
        return getUserDefineURL() + requestPath;
    }

    public void
    showDialog(final Activity activity) {
        // No dialog is built for an activity that is already finishing.
        if (activity.isFinishing()) return;
        final EditText input = getInputField(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder
            .setTitle("사용자 정의")
            .setView(input)
            .setMessage("입력하신 주소로 API를 요청합니다.\n서버의 도메인을 입력해주세요([ ] 부분만 입력하시면 됩니다)\nEX1) http://[cma2.dev].portal.example/mcafe/api/ \nEX2) http://[api.m.cafe].portal.example/mcafe/api/")
            .setPositiveButton("저장", (dialog, which) -> {
                // Validates the full address the subdomain would produce, so input such as "a b"
                // fails even though only the subdomain is stored.
                String typedUrl = "http://" + input.getText().toString() + ".portal.example/mcafe/api/";
                // Both the URLUtil check and the WEB_URL pattern must accept the URL for it to be
                // saved.
                if (URLUtil.isValidUrl(typedUrl) && Patterns.WEB_URL.matcher(typedUrl).matches()) {
                    // Stores the bare input again rather than typedUrl, matching what
                    // getSavedSubDomain returns.
                    setUserDefineURL(input.getText().toString());
                    ToastUtil.showToast(activity, "앱을 완전히 종료한 후, 다시 접속하면\n" + getUserDefineURL() + "\n"+ "으로 접속됩니다.");
                } else {
                    ToastUtil.showToast(activity, "URL 형식이 잘못 되었습니다.");
                    // Reopens a fresh dialog so the user can retry, prefilled with the previously
                    // saved value, not the rejected text.
                    showDialog(activity);
                }
            })
            .setNegativeButton("기본값", (dialog, which) -> {
                // Resets the preference to the default subdomain, then reopens the dialog, which
                // now shows that default.
                setUserDefineURL(DEFAULT_SUB_DOMAIN);
                showDialog(activity);
            });
        builder.show();
    }

    @NonNull
    private EditText getInputField(Activity activity) {
        EditText input = new EditText(activity);
        // Prefills the field from preferences, so the dialog always opens on the currently
        // effective subdomain.
        input.setText(getSavedSubDomain());
        return input;
    }


    public static ApiUrlUserDefineManager getInstance() {
        return instance;
    }
}
