/*
 * Intercepts navigations inside an in-app WebView and routes each URL by substring rules. It can
 * finish the activity on the configured return or cancel URLs, reopen the browser activity with a
 * WebBrowserType, or hand intent, market and app-scheme links to other apps; anything else is
 * loaded by the WebView. The return, cancel and ignore URLs come from setters and are read on
 * every navigation, so they must be set before the page that reaches them loads. After each
 * finished page, the registered listener is told whether back and forward history exist.
 */
package net.daum.android.cafe.activity.webbrowser.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.mf.login.util.LoginUtil;

public class WebBrowserWebViewClient extends WebViewClient {
    private static final String URL_PARAM_APP_INTENT = "intent://";
    private static final String URL_PARAM_CAFE_APP_SCHEME = "daumcafe://";
    private static final String URL_PARAM_NEWWINDOW_OUTER_BROWSER = "type=o";
    private static final String URL_PARAM_NEWWINDOW_INNER_BROWSER = "type=i";
    private static final String URL_PARAM_DAUMAPPS = "daumapps://";
    private static final String URL_PARAM_DAUMMAP = "daummaps://";
    private static final String URL_PARAM_NEWWINDOW_NOT_OPEN_NEVER = "newwindow=n";
    private static final String URL_PARAM_NEWWINDOW_NOT_OPEN_TODAY = "newwindow=d";
    private static final String URL_PARAM_MARKET = "market://";

    private final Activity activity;
    private String returnUrl;
    private String cancelUrl;
    private String ignoreUrl;
    private WebBrowserEventListener eventListener;

    /**
     * Gets one call per direction after every finished page, carrying whether that direction is
     * available in the WebView's history.
     */
    interface WebBrowserEventListener {
        void OnWebviewHistroyChange(HistoryType next, boolean visible);
    }

    enum HistoryType {
        BACK, FORWARD;

        public boolean isBACK() {
            return BACK == this;
        }

        public boolean isFORWARD() {
            return FORWARD == this;
        }
    }

    public WebBrowserWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        setBackAndNext(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only this lowercase copy is matched against the rules, so the ignore URL must be given in
        // lowercase to match; return and cancel URLs are lowercased when compared. The original url
        // is what gets passed on.
        String modifiedUrl = url.toLowerCase();

        // Rules are tried in this order and the first match wins, so an ignore match suppresses
        // everything, including the return and cancel checks; returning true keeps the WebView
        // from loading the URL.
        if (CafeStringUtil.isNotEmpty(ignoreUrl) && modifiedUrl.contains(ignoreUrl)) {
            return true;
        }
        // The return URL must equal the whole URL (case aside), while the cancel URL below only
        // has to appear inside it; only the return case sets RESULT_OK before finishing.
        if (CafeStringUtil.isNotEmpty(returnUrl) && modifiedUrl.equals(returnUrl.toLowerCase())) {
            LoginUtil.shouldOverrideUrlLoading(activity, view, returnUrl);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return true;
        }
        if (CafeStringUtil.isNotEmpty(cancelUrl) && modifiedUrl.contains(cancelUrl.toLowerCase())) {
            activity.finish();
            return true;
        }
        if (modifiedUrl.contains(URL_PARAM_NEWWINDOW_NOT_OPEN_NEVER)) {
            // 새창으로 열지 않음(계속) 처리
            WebBrowserActivity.intent(activity).url(url).type(WebBrowserType.NotOpenForever).start();
            return true;
        }
        if (modifiedUrl.contains(URL_PARAM_NEWWINDOW_NOT_OPEN_TODAY)) {
            // 새창으로 열지 않음(오늘) 처리
            WebBrowserActivity.intent(activity).url(url).type(WebBrowserType.NotOpenToday).start();
            return true;
        }

        // Checked before the intent and outer-browser rules, so a URL holding both "type=i" and
        // "type=o" opens in the in-app browser.
        if (modifiedUrl.contains(URL_PARAM_NEWWINDOW_INNER_BROWSER)) {
            // 새창으로 연결(app 내 팝업) 처리
            WebBrowserActivity.intent(activity).url(url).type(WebBrowserType.Default).start();
            return true;
        }
        // Intent URIs go to isBrowserSchemeUrl, which launches them itself; the WebView never
        // loads them.
        if (modifiedUrl.contains(URL_PARAM_APP_INTENT)) {
            isBrowserSchemeUrl(url);
            return true;
        }
        if (modifiedUrl.contains(URL_PARAM_NEWWINDOW_OUTER_BROWSER) || modifiedUrl.contains(URL_PARAM_MARKET) || isDaumApps(modifiedUrl)) {
            goToApp(url);
            return true;
        }
        // Cafe scheme links are parsed into a CafeScheme and handled inside this app instead of
        // being loaded.
        if (modifiedUrl.contains(URL_PARAM_CAFE_APP_SCHEME)) {
            CafeScheme scheme = CafeScheme.getCafeScheme(Uri.parse(url));
            scheme.goAppHomeWithScheme(activity);
            return true;
        }
        // A URL that matches no rule falls back to WebViewClient's default, which lets the WebView
        // load it.
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void isBrowserSchemeUrl(String url) {
        // The non-greedy groups stop at the first semicolon, which fits intent URI fields such as
        // "#Intent;scheme=foo;package=com.example;end", giving scheme "foo" and package
        // "com.example".
        Pattern scheme = Pattern.compile("scheme=(.*?);");
        Pattern packaged = Pattern.compile("package=(.*?);");

        String modifiedUrl;
        String packageName = "";
        Matcher schemeMatcher = scheme.matcher(url);
        if (schemeMatcher.find()) {
            modifiedUrl = url.replace(URL_PARAM_APP_INTENT, schemeMatcher.group(1)+"://");
        } else {
            modifiedUrl = url;
        }
        Matcher packageMatcher = packaged.matcher(modifiedUrl);
        if (packageMatcher.find()) {
            packageName = packageMatcher.group(1);
        } else {
            packageName = "";
        }
        // The market opens only when nothing resolves the rewritten URI and a package name was
        // found; otherwise the URI is launched directly, and a missing handler is ignored below.
        if(!checkInstalledApp(modifiedUrl) && CafeStringUtil.isNotEmpty(packageName)) {
            openMarketToInstall(packageName);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(modifiedUrl));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 처리할 앱이 없는 경우 무시
            }
        }
    }

    /**
     * True when at least one activity resolves the URI as a default, browsable ACTION_VIEW target.
     */
    private boolean checkInstalledApp(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        PackageManager manager = activity.getPackageManager();
        List<ResolveInfo> apps = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if( apps == null || apps.size() <= 0)
            return false;
        return true;
    }

    /**
     * Used for "type=o", market and the two app-scheme URLs; if no activity opens the URL, only
     * the app-scheme URLs fall back to a market install page, and the rest are dropped silently.
     */
    public void goToApp(String url) {
        try {
            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setComponent(null);
            i.setSelector(null);
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // 앱 설치가 되어있지 않는 경우 처리
            if(isDaumApps(url)) {
                installDaumApps(url);
            }
        }
    }

    /**
     * Chooses the package to install by which of the two app schemes the URL contains; a URL with
     * neither opens nothing.
     */
    private void installDaumApps(String url) {
        if(url.contains(URL_PARAM_DAUMAPPS)) {
            openMarketToInstall("net.daum.android.daum");
        } else if(url.contains(URL_PARAM_DAUMMAP)) {
            openMarketToInstall("net.daum.android.map");
        }
    }

    private void openMarketToInstall(String packageName) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName));
        activity.startActivity(marketIntent);
    }

    private boolean isDaumApps(String url) {
        return url.contains(URL_PARAM_DAUMAPPS) || url.contains(URL_PARAM_DAUMMAP);
    }

    /**
     * Runs after every finished page, so the listener sees history that includes that page; with
     * no listener set, both calls do nothing.
     */
    private void setBackAndNext(WebView view) {
        setBack(view);
        setNext(view);
    }

    private void setBack(WebView view) {
        if(eventListener != null) eventListener.OnWebviewHistroyChange(HistoryType.BACK, view.canGoBack());
    }

    private void setNext(WebView view) {
        if(eventListener != null) eventListener.OnWebviewHistroyChange(HistoryType.FORWARD, view.canGoForward());
    }

    public void setReturnUrl(String url) {
        returnUrl = url;
    }

    public void setCancelUrl(String url) {
        cancelUrl = url;
    }

    public void setIgnoreUrl(String ignoreUrl) {
        this.ignoreUrl = ignoreUrl;
    }

    public void setWebBrowserEventListener(WebBrowserEventListener listener) {
        eventListener = listener;
    }
}
