/*
 * Hosts a full-screen WebView for login pages, built in onCreate from intent extras: the target
 * URL, an optional token header, an optional POST body, the login type and a result receiver. Each
 * navigation passes through shouldOverrideUrlLoading, which checks connectivity and then offers
 * the URL to a chain of UrlHandleUtils handlers in fixed order, stopping at the first that
 * consumes it. Handlers that start a background login show the progress overlay and set
 * loginWaiting. Outcomes arrive through the LoginUiHelperListener callbacks, which deliver results
 * and call finishLogin to close the screen or hide the overlay.
 */
package net.daum.mf.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.UrlHandleUtils;

import org.apache.http.util.EncodingUtils;

public class BrowserActivity extends AppCompatActivity implements LoginUiHelper.LoginUiHelperListener {

  /**
   * Intent extra keys read in onCreate; a caller starting this activity puts its values under
   * these names.
   */
  public static final String EXTRA_KEY_URL = "URL";
  public static final String EXTRA_KEY_POST_DATA = "POST_DATA";
  public static final String EXTRA_KEY_KAKAO_ACCESSTOKEN = "KAKAO_ACCESSTOKEN";
  public static final String EXTRA_KEY_KAKAO_LOGIN_TYPE = "KAKAO_LOGIN_TYPE";
  public static final String EXTRA_KEY_LOGIN_RESULT_RECEIVER = "LOGIN_RESULT_RECEIVER";

  /**
   * Created in onCreate; onDestroy detaches it from rootLayout and destroys it.
   */
  public WebView webView;
  public String url;
  /**
   * Chrome client that also handles file choosing; activity results and permission results are
   * routed back to it, and its onCloseWindow finishes this activity.
   */
  public BrowserWebChromeClient fileUploadHelper;
  /**
   * Last network-error toast, kept so a new one cancels the previous one instead of queueing; also
   * cancelled on destroy.
   */
  public Toast toast;
  public ConnectivityManager connectivityManager;
  /**
   * Runs the background logins started by URL handlers and the cookie sync on back press.
   */
  public LoginUiHelper sessionManager;
  /**
   * Overlay above the WebView, shown while a background login is pending and hidden by finishLogin
   * when the screen stays open.
   */
  public View progressView;
  public RelativeLayout rootLayout;
  /**
   * True from the moment a handler starts a background login until finishLogin runs; also passed
   * to handleExitUrl.
   */
  public boolean loginWaiting = false;
  /**
   * Set when the token header is sent at startup or when handleUnifyUrl's callback fires; once
   * true, unify URLs are no longer checked.
   */
  public boolean hasAccessToken = false;

  /**
   * Replaced in onCreate by the account-type extra, or -1 when that extra is absent; passed to the
   * login handlers and the cookie sync.
   */
  public int accountType = 0;

  /**
   * Chooses which result onSuccessLoginUi delivers; when the extra is missing it is null, and
   * success then delivers nothing and only calls finishLogin.
   */
  public Constant.ITG_LOGIN_TYPE kakaoLoginType;
  /**
   * When present, results go to it as a Bundle; otherwise they go through LoginListenerManager.
   */
  public ResultReceiver resultReceiver;
  /**
   * Library-wide setting read in onCreate; pauseTimers and resumeTimers act on every WebView in
   * the process, so they are called only when this is true.
   */
  public boolean webViewTimers = false;



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window features must be requested before setContentView, which runs later in this method.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    Bundle extras = getIntent().getExtras();
    // Without extras there is no URL to load, so the activity closes before any view is built and
    // the view fields stay null.
    if (extras == null) {
      finish();
      return;
    }

    connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

    rootLayout = new RelativeLayout(this);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    rootLayout.setLayoutParams(layoutParams);

    // Built as a local and stored in the field once settings and cookies are applied; both names
    // refer to the same view.
    WebView webView = new WebView(this);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);   // 자스사용가능
    // Used only for pages that do not declare their own charset.
    webSettings.setDefaultTextEncodingName("EUC-KR");
    webSettings.setAllowFileAccess(false);
    webSettings.setBuiltInZoomControls(true);
    PackageManager packageManager = this.getPackageManager();
    // On-screen zoom buttons are shown only on devices without multitouch, since pinch zoom is
    // available otherwise.
    boolean liftDisplayZoomControls = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
      || packageManager.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
    webSettings.setDisplayZoomControls(!liftDisplayZoomControls);
    webSettings.setEnableSmoothTransition(true);
    webSettings.setAllowContentAccess(false);
    webSettings.setSaveFormData(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
    // With multiple windows off, links that target a new window load in this same WebView.
    webSettings.setSupportMultipleWindows(false);
    webSettings.setNeedInitialFocus(false);

    webSettings.setUseWideViewPort(true);        //wide viewport를 사용하도록 설정
    webSettings.setLoadWithOverviewMode(true); //컨텐츠가 웹뷰보다 클 경우 스크린 크기에 맞게 조정
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setMinimumFontSize(8);
    webSettings.setMinimumLogicalFontSize(8);
    webSettings.setDefaultFontSize(16);         //디폴트 폰트 사이즈는 16으로
    webSettings.setDefaultFixedFontSize(13);

    // Nothing is served from cache, so each login page is fetched again; mixed HTTP content on
    // HTTPS pages is refused outright.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    // 쿠키를 사용 할 경우 설정값
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Cookies set by sites other than the page's own are kept for this view.
    cookieManager.setAcceptThirdPartyCookies(webView, true);   //3rd cookie accept

    this.webView = webView;
    webView.setWebViewClient(new WebViewClient() {

      // A matched SSO token URL starts the login in the background: the page waits behind the
      // progress view until the result comes.
      public UrlHandleUtils.UrlHandleEventDispatcher tokenLoginListener = args -> {
        progressView.setVisibility(View.VISIBLE);
        loginWaiting = true;
      };

      // Every resource request, not just each navigation, is offered to the SSO token handler, so
      // a token URL loaded as a subresource can still start the login.
      @Override
      public void onLoadResource(WebView view, String url) {
        UrlHandleUtils.handleItgSSOTokenLogin(url, kakaoLoginType, sessionManager, tokenLoginListener);
        super.onLoadResource(view, url);
      }

      // Runs the navigation checks again at page start, because loads started by loadUrl or
      // postUrl, including the first load from onCreate, do not pass through
      // shouldOverrideUrlLoading. When the checks consume the URL, the load is stopped unless the
      // activity is already finishing.
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        final boolean thisIsUrlFailBrowser = shouldOverrideUrlLoading(view, url);
        if (thisIsUrlFailBrowser && !isFinishing()) {
          view.stopLoading();
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        // Stricter than isNetworkConnected: the detailed state must also be CONNECTED. When
        // offline, every navigation is blocked and one toast replaces any earlier one.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean networkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected()
            && activeNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
        if (!networkConnected) {
          if (toast != null)
            toast.cancel();
          toast = Toast.makeText(BrowserActivity.this, R.string.login_error_network_message, Toast.LENGTH_SHORT);
          toast.show();
          return true;
        }

        // Handlers run in this order, and the first that returns true consumes the URL; an empty
        // URL skips them and falls through to the default.
        if (!TextUtils.isEmpty(url)) {
          Logging.debug("BrowserActivity", "WebView Url : " + url);

          // Logout
          if (UrlHandleUtils.handleLogoutUrl(BrowserActivity.this, url)) {
            return true;
          }

          // does not need below process.
          if (UrlHandleUtils.handleDaum(BrowserActivity.this, url)) {
            return true;
          }

          // LoginGlue url
          if (UrlHandleUtils.handleLoginGlue(url)) {
            return true;
          }

          // Starts a background login for this account type; the overlay covers the page until a
          // callback reaches finishLogin.
          if (UrlHandleUtils.handleLoginGlueForAsycResult(url, sessionManager, accountType)) {
            progressView.setVisibility(View.VISIBLE);
            loginWaiting = true;
            return true;
          }

          // The callback passed here sets hasAccessToken, so later unify URLs fall through to the
          // remaining handlers.
          if (!hasAccessToken && UrlHandleUtils.handleUnifyUrl(BrowserActivity.this, webView, url, args -> hasAccessToken = true)) {
            return true;
          }

          // An error URL closes the activity without setting a result, so the caller gets
          // RESULT_CANCELED unless a result was set earlier.
          if (UrlHandleUtils.handleError(BrowserActivity.this, url)) {
            finish();
            return true;
          }

          // Receives loginWaiting, so exit handling can depend on whether a background login is
          // still pending.
          if (UrlHandleUtils.handleExitUrl(BrowserActivity.this, url, loginWaiting, sessionManager, accountType)) {
            return true;
          }
        }
        // The default returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
      }
    });

    // Subclassed only so that a page closing its window also closes this activity.
    fileUploadHelper = new BrowserWebChromeClient(this) {
      @Override
      public void onCloseWindow(WebView view) {
        finish();
      }
    };
    webView.setWebChromeClient(fileUploadHelper);

    rootLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Added after the WebView, so RelativeLayout draws it on top and it covers the page while
    // visible.
    progressView = getLayoutInflater().inflate(R.layout.empty_progress_view, null);
    progressView.setVisibility(View.GONE);
    rootLayout.addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    setContentView(rootLayout);

    url = extras.getString(EXTRA_KEY_URL);
    // This extra uses its own key rather than the constants above.
    this.accountType = extras.getInt("extra.key.account.type", -1);

    // Either may be null when its extra is missing; the success path checks both.
    kakaoLoginType = (Constant.ITG_LOGIN_TYPE) extras.getSerializable(EXTRA_KEY_KAKAO_LOGIN_TYPE);
    resultReceiver = (ResultReceiver) extras.getParcelable(EXTRA_KEY_LOGIN_RESULT_RECEIVER);

    // Created before any load starts, so the client callbacks that use it never find it null.
    sessionManager = new LoginUiHelper(this);

    webViewTimers = MobileLoginLibrary.getInstance().isWebViewTimer();

    HashMap<String, String> mapHeaders = new HashMap<String, String>();
    String appKakaoAccessToken = extras.getString(EXTRA_KEY_KAKAO_ACCESSTOKEN);

    // A non-empty token is sent as an access-token header on the initial load and also marks
    // hasAccessToken, which turns off unify URL handling.
    if (!TextUtils.isEmpty(appKakaoAccessToken)) {
      mapHeaders.put("access-token", appKakaoAccessToken);
      hasAccessToken = true;
    }
    String postData = extras.getString(EXTRA_KEY_POST_DATA);
    // Post data takes precedence: postUrl accepts no headers, so in that case the token header is
    // not sent.
    if (TextUtils.isEmpty(postData)) {
      if (mapHeaders.size() != 0) {
        webView.loadUrl(url, mapHeaders);
      } else {
        webView.loadUrl(url);
      }
    } else {
      webView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));
    }
  }

  @Override
  public void onDestroy() {
    // The WebView is detached before destroy(), which expects a view that is no longer attached;
    // the null checks cover the early finish when there were no extras.
    if (rootLayout != null) {
      rootLayout.removeView(webView);
    }

    if (null != webView) {
      webView.destroy();
    }
    if (null != toast) {
      toast.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    webView.onResume();
    if (webViewTimers) {
      webView.resumeTimers();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    webView.onPause();
    if (webViewTimers) {
      webView.pauseTimers();
    }
  }

  /**
   * Builds the result that fits the login type. The mail type sends a link status that carries the
   * token, while the default and auto types send the library's current login status. Each result
   * goes to resultReceiver under its own action code, or to LoginListenerManager when no receiver
   * was given.
   */
  @Override
  public void onSuccessLoginUi(LoginClientResult result) {

    if (kakaoLoginType == Constant.ITG_LOGIN_TYPE.ITG_MAIL) {
      // mail app login success
      LoginAccountLinkStatus mailLoginResult = new LoginAccountLinkStatus(result.getLoginId(), result.getAssociatedDaumId(), result.getToken(
          ), true, result.getUserId(), result.getKakaoEmailId());
      if (null != resultReceiver) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.login.account.link.status", mailLoginResult);
        resultReceiver.send(LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN, bundle);
      } else {
        LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(mailLoginResult);
      }
    } else if (kakaoLoginType == Constant.ITG_LOGIN_TYPE.ITG_DEFAULT || kakaoLoginType == Constant.ITG_LOGIN_TYPE.ITG_AUTO) {
      // service app login success
      LoginStatus loginResult = MobileLoginLibrary.getInstance().getLoginStatus();
      if (null != resultReceiver) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.login.status", loginResult);
        resultReceiver.send(LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO, bundle);
      } else {
        LoginListenerManager.getInstance().deliverLoginSuccess(loginResult);
      }
    }

    // Runs for every login type, including null, and the result's action decides whether the
    // screen closes.
    finishLogin(Activity.RESULT_OK, result.getLoginAction());
  }

  /**
   * Failures deliver nothing to listeners or the receiver; they only set RESULT_CANCELED and close
   * or unblock the screen according to the failure's action.
   */
  @Override
  public void onFailureLoginUi(LoginErrorResult result) {
    finishLogin(Activity.RESULT_CANCELED, result.action);
  }

  /**
   * Sets the result, then closes only for the four listed action codes; any other action hides the
   * overlay and keeps the page open. For example, LOGIN_ACTION_GET_TOKEN_FROM_COOKIE finishes,
   * while an unlisted action leaves the WebView showing.
   */
  public final void finishLogin(int resultCode, int action) {
    setResult(resultCode);

    boolean internalLogin = action == LoginClientResult.LOGIN_ACTION_GET_TOKEN_FROM_COOKIE ||
        action == LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN ||
        action == LoginClientResult.LOGIN_ACTION_KAKAO_WEBLOGIN ||
        action == LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO;

    if (internalLogin) {
      finish();
    } else {
      progressView.setVisibility(View.GONE);
    }
    loginWaiting = false; // 로그인 대기 상태 해제
  }

  /**
   * Codes 9029 and 9031 close the activity on OK and otherwise leave the page as it is; 9030
   * closes on OK and reloads the page on any other result. File-chooser results go to the chrome
   * client, and their data may be null when the user cancelled.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 9029 || requestCode == 9031) {
      if (resultCode == Activity.RESULT_OK) {
        setResult(resultCode);
        finish();
      }
    } else if (requestCode == 9030) {
      if (resultCode == Activity.RESULT_OK) {
        setResult(resultCode);
        finish();
      } else {
        webView.reload();
      }
    } else if (requestCode == Constant.REQUEST_FILE_UPLOAD) {
      fileUploadHelper.callbackFileUpload(this, data);
    }
  }

  /**
   * Looser than the navigation check because it ignores the detailed state; used only by
   * onBackPressed.
   */
  private boolean isNetworkConnected() {
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Back moves through WebView history first. On the first page, when the library is not logged in
   * but login cookies exist and the network is up, a cookie sync starts and the activity stays
   * open; otherwise the normal back handling closes it.
   */
  @Override
  public void onBackPressed() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      if (!TaskManager.getInstance().isLoggedIn()) {
        if (LoginCookieUtils.hasLoginCookies() && isNetworkConnected()) {
          // 쿠키는 있는데 로그인 상태가 아니면 먼저 동기화해서 로그인 상태 복원
          sessionManager.syncLoginStatusWithCookies(accountType);
          return;
        }
      }
      super.onBackPressed();
    }
  }

  @Override
  @RequiresApi(api = 21)
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Only the first entry is checked; an empty array, as when the request is interrupted, counts
    // as denied.
    boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

    if (granted) {
      // Grants are chained: read storage leads to a write-storage request, write leads to a camera
      // request, and camera opens the chooser. That makes three dialogs before the chooser
      // appears, and a denial at any step cancels the pending upload.
      switch (requestCode) {
        case Constant.REQUEST_PERMISSON_CAMERA:
          fileUploadHelper.open(this, null);
          break;
        case Constant.REQUEST_PERMISSON_READ_EXSTORAGE:
          ActivityCompat.requestPermissions(this, new String[]{
              Manifest.permission.WRITE_EXTERNAL_STORAGE
          }, Constant.REQUEST_PERMISSON_WRITE_EXSTORAGE);
          break;
        case Constant.REQUEST_PERMISSON_WRITE_EXSTORAGE:
          ActivityCompat.requestPermissions(this, new String[]{
              Manifest.permission.CAMERA
          }, Constant.REQUEST_PERMISSON_CAMERA);
          break;
        default:
          break;
      }
    } else {
      fileUploadHelper.callbackFileUploadCancled();
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

}
