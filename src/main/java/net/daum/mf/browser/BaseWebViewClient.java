/*
 * Acts as the WebView callback handler for a BrowserView. Page start and finish toggle the
 * browser's loading flag and are passed on to the optional PhoneGap client. URL loads go through a
 * chain of handlers and end, if none claims them, by launching external apps from intent URIs.
 * Load errors, POST resubmission and HTTP basic auth become dialogs, shown only while the browser
 * is in the foreground. Errors wait in a queue so one error dialog shows at a time, and each
 * dismissal shows the next; the resubmission and auth dialogs keep their pending state in fields
 * that their button callbacks clear.
 */
package net.daum.mf.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Browser;
import android.text.InputType;
import android.util.AndroidRuntimeException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.mf.browser.glue.GlueActorManager;
import net.daum.mf.browser.glue.core.script.GlueLoader;
import net.daum.mf.browser.scheme.impl.SchemeRequestController;
import net.daum.mf.common.graphics.DipUtils;
import android.os.AsyncTask;

/**
 * WebViewClient에 대한 기본적인 구현을 담고 있는 클래스
 * 기본 기능외의 행위를 위해 WebViewClient를 추가로 구현하여
 * PhoneGapWebViewClient와 연계하여 구현하는 것도 가능.
 */
public class BaseWebViewClient extends WebViewClient {
    
    /**
     * Host view that is queried for foreground state, visibility, context, the WebView and the
     * optional PhoneGap client; nearly every callback reads it.
     */
    private BrowserView browser;
    /**
     * Pending error dialogs in arrival order, with the head being the one on screen. It is null
     * when nothing is queued and holds at most one entry per error code.
     */
    private LinkedList<ErrorDialog> mQueuedErrors;
    /**
     * A non-null value means a resubmission dialog is open, so later resubmission requests are
     * answered with don't-resend until the user decides.
     */
    private Message mDontResend;
    /**
     * Resend message of the pending resubmission request, sent only if the user taps OK.
     */
    private Message mResend;
    /**
     * Auth dialog currently shown; each of its button and cancel callbacks sets this back to null.
     */
    private AlertDialog mHttpAuthenticationDialog;
    
    /**
     * Start of the current page load in milliseconds, set only in debug mode; 0 means no timing is
     * in progress.
     */
    long startCurrentTimeMillis;
    
    public BaseWebViewClient(final BrowserView browser) {
        super();
        
        this.browser = browser;
    }
    
    private static final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile(
            "(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)");
    
    /**
     * Update the list of visited links in the history.
     * This method is called whenever a page is visited.
     *
     * @param view         The WebView that initiated the update.
     * @param url          The url to be added to the visited history database.
     * @param isReload     true if this url is being reloaded.
     */
    @Override
    public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
        // History is written only when the setting is on, and the database write runs on an
        // AsyncTask thread so the UI thread is not blocked.
        if (BrowserSettingsManager.getInstance().isUpdateVisitedHistory()) {
            final ContentResolver cr = view.getContext().getContentResolver();
            final String newUrl = url;
            
            new AsyncTask<Void, Void, Void>() {
                
                @Override
                protected Void doInBackground(final Void... unused) {
                    try {
                        // Exceptions from the history provider, including a full, corrupt or
                        // failing database, are swallowed so they never reach the page load.
                        Browser.updateVisitedHistory(cr, newUrl, true);
                    }
                    catch (final NullPointerException ex) {
                    }
                    catch (final SQLiteFullException ex) {
                    }
                    catch (final SQLiteDiskIOException ex) {
                    }
                    catch (final SQLiteDatabaseCorruptException ex) {
                    }
                    catch (final SQLiteException ex) {
                    }
                    catch (Exception ex) {
                    }
                    
                    return null;
                }
                
            }.execute();
        }
    }
    
    /**
     * Notify the host application that the scale applied to the WebView has
     * changed.
     *
     * @param view     The WebView that initiated the callback.
     * @param oldScale The old scale factor
     * @param newScale The new scale factor
     */
    @Override
    public void onScaleChanged(final WebView view, final float oldScale, final float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        
        this.browser.setWebViewScale(newScale);
    }
    
    //Notify the host application that a page has started loading.
    @Override
    public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
        // Timing starts here and is read by showBrowserLoadingTime when the page finishes.
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            startCurrentTimeMillis = System.currentTimeMillis();
        }
        
        this.browser.setLoading(true);
        
        final WebViewClient client = this.browser.getPhoneGapWebViewClient();
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
        
        // Resets the cookie sync timer at each page start.
        CookieSyncManager.getInstance().resetSync();
    }
    
    //Notify the host application that a page has finished loading.
    @Override
    public void onPageFinished(final WebView view, final String url) {
        this.browser.setLoading(false);
        
        // The PhoneGap client is optional, and the visibility fix below runs only when one is
        // installed.
        final WebViewClient client = this.browser.getPhoneGapWebViewClient();
        if (client != null) {
            client.onPageFinished(view, url);
            
            // WebView가 INVISIBLE 인경우 2초 후 VISIBLE로 전환하여 주도록 합니다.
            if (this.browser.getVisibility() == View.INVISIBLE) {
                // Bound to the main looper so the delayed visibility change runs on the UI thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        BaseWebViewClient.this.browser.setVisibility(View.VISIBLE);
                    }
                    
                }, 2000L);
            }
        }
        
        // Runs after the visibility handling; it shows a toast only in debug mode.
        showBrowserLoadingTime(view);
    }
    
    /**
     * 브라우저 로딩시간을 테스트 하기 위해 추가된 함수, 디버그 모드에서만 동작 합니다.
     *
     * @param view
     */
    private void showBrowserLoadingTime(final WebView view) {
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            if (startCurrentTimeMillis != 0) {
                long endCurrentTimeMillis = System.currentTimeMillis();
                // Integer division truncates to whole seconds, so a 2,900 ms load shows as 2
                // seconds.
                long delayTimeMillis = (endCurrentTimeMillis - startCurrentTimeMillis) / 1000;
                
                Toast.makeText(view.getContext(), String.format("browser loading time : %d seconds", delayTimeMillis), Toast.LENGTH_SHORT).show();
                
                // Reset so a later onPageFinished shows no toast until onPageStarted records a new
                // start time.
                startCurrentTimeMillis = 0;
            }
        }
    }
    
    //As the host application if the browser should resend data as the requested page was a result of a POST
    @Override
    public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
        // Three cases: in the background the data is not resent, if a dialog is already pending
        // the new request is declined, and otherwise the messages are stored and the user is
        // asked.
        if (!this.browser.isForeground()) {
            sendToTarget(dontResend);
        }
        else if (mDontResend != null) {
            sendToTarget(dontResend);
        }
        else {
            // Both messages are kept in fields so the dialog callbacks can answer them and then
            // clear the pending state.
            mDontResend = dontResend;
            mResend = resend;
            
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(android.R.string.ok);
            builder.setMessage("보려는 페이지에 이미 제출된 데이터('POSTDATA')가 있습니다. 해당 데이터를 다시 보내면 페이지의 양식에서 수행한 작업(예: 검색 또는 온라인 구매)이 반복됩니다.");
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The null check keeps a second answer from being sent once the
                            // pending state has been cleared.
                            if (mResend != null) {
                                sendToTarget(mResend);
                                mResend = null;
                                mDontResend = null;
                            }
                        }
                    });
            builder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDontResend != null) {
                                sendToTarget(mDontResend);
                                mResend = null;
                                mDontResend = null;
                            }
                        }
                    });
            builder.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling with back or outside touch declines the resend, like the
                            // cancel button.
                            if (mDontResend != null) {
                                mDontResend.sendToTarget();
                                mResend = null;
                                mDontResend = null;
                            }
                        }
                    });
            builder.show();
        }
    }
    
    /**
     * @category WebViewClient.shouldOverrideKeyEvent()을 제대로 사용하기 위해 필요한 코드
     */
    @Override
    public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        // Returns true only in the foreground. On KitKat and later the default decision applies,
        // below API 11 every key is claimed, and on API 11 to 18 the result stays false so the
        // WebView handles keys.
        boolean result = false;
        
        if (this.browser.isForeground()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                result = super.shouldOverrideKeyEvent(view, event);
            }
            else if (Build.VERSION.SDK_INT < 11) {
                result = true;
            }
        }
        
        return result;
    }
    
    /**
     * Notify the host application that a key was not handled by the WebView.
     * Except system keys, WebView always handles all keys if it has focus.
     * Some Javascripts may rely on being notified of key events even if they are
     * not specified by the w3 specifications to be used, in which case
     * this method notifies the host application. The default implementation
     * ignores the event.
     *
     * @param view The WebView that initiated the callback.
     * @param event The key that was not handled.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
        
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Requires the WebView to have been created with an Activity context, because the cast
        // fails otherwise.
        Activity activity = (Activity)view.getContext();
        boolean result = false;
        
        // isUrlLoadingOverridden이 true인 경우 PhoneGap에서 페이지 로딩 처리를 하지 못한다.
        if (SchemeRequestController.isUrlLoadingOverridden(activity, browser, url)) {
            return true;
        }
        
        // When a PhoneGap client is installed it alone decides; the scheme handlers, glue actors
        // and intent fallback below run only without one.
        final WebViewClient client = this.browser.getPhoneGapWebViewClient();
        if (client != null) {
            result = client.shouldOverrideUrlLoading(view, url);
        }
        else if (!result) {
            String preUrl = view.getUrl();
            
            // Handlers are tried in order: registered URL scheme handlers, given the current page
            // URL as the previous one, then glue data attributes, then the intent fallback. The
            // first to claim the URL ends the method with true.
            if ((result = UrlSchemeHandlerManager.getInstance().processUrlHandler(activity, view, url, preUrl))) {
                return true;
            }
            
            Uri uri = Uri.parse(url);
            
            GlueLoader js = this.browser.getDaumGlueLoaderJavascriptInterface();
            if (js != null) {
                if (GlueActorManager.getInstance().shouldHandleCustomDataAttributes(view, uri, js)) {
                    return true;
                }
            }
            
            Matcher m = ACCEPTED_URI_SCHEMA.matcher(url);
            if (m.matches() == false) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        // Clearing the selector keeps the URI from choosing a selector intent, on
                        // API 15 and later where setSelector exists.
                        intent.setSelector(null);
                    }
                    
                    // When no installed activity resolves the intent and it names a package, a
                    // market search for that package opens instead.
                    if ((activity.getPackageManager().resolveActivity(intent, 0) == null)) {
                        String packagename = intent.getPackage();
                        
                        // 처리할 앱이 없으면 마켓에서 해당 패키지를 검색
                        if (packagename != null) {
                            Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?" + "q=pname:" + packagename));
                            intentMarket.addCategory(Intent.CATEGORY_BROWSABLE);
                            activity.startActivity(intentMarket);
                            result = true;
                            
                            onCloseBlankTab(view, url);
                            return result;
                        }
                    }
                    
                    // The BROWSABLE category and a null component limit the launch to activities
                    // that accept browsable links, chosen by the system.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(null);
                    
                    // startActivityIfNeeded with request code -1 returns false when the current
                    // activity would handle the intent itself, and then result stays false and the
                    // WebView loads the URL.
                    if (activity.startActivityIfNeeded(intent, -1)) {
                        result = true;
                        
                        onCloseBlankTab(view, url);
                    }
                }
                catch (URISyntaxException ex) {
                }
                catch (ActivityNotFoundException ex) {
                }
            }
        }
        
        // A malformed intent URI or a failed launch leaves result false, so the WebView goes on
        // loading the URL.
        return result;
    }
    
    /**
     * 딥링크로 연결 후 blank page가 있으면 종료
     */
    public void onCloseBlankTab(WebView w, String url) {
    }
    
    /**
     * 인증서가 유효하지 않으면 진행하지 않는다.
     */
    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // The handler is never told to proceed here. It is cancelled in every case, whether in
        // the background, with warnings off, or with warnings on.
        if (!this.browser.isForeground()) {
            handler.cancel();
        }
        else {
            if (!BrowserSettingsManager.getInstance().isShowSecurityWarnings()) {
                handler.cancel();
            }
            else {
                handler.cancel();
            }
        }
    }
    
    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        // The PhoneGap client hears about every error, including the codes that get no dialog
        // below.
        final WebViewClient client = this.browser.getPhoneGapWebViewClient();
        if (client != null) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }
        
        // 아래 오류 코드는 오류 대화상자를 띄우지 않는다.
        if (errorCode != WebViewClient.ERROR_HOST_LOOKUP
                && errorCode != WebViewClient.ERROR_CONNECT
                && errorCode != WebViewClient.ERROR_BAD_URL
                && errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME
                && errorCode != WebViewClient.ERROR_FILE
                && errorCode != WebViewClient.ERROR_TIMEOUT) {
            // Other codes, for example ERROR_FILE_NOT_FOUND or ERROR_IO, are queued for a dialog,
            // while the listed codes are dropped without one.
            this.queueError(errorCode, description);
        }
    }
    
    /**
     * HTTP 기본 인증 처리
     * 1. 저장된 ID와 비밀번호가 있으면 그것으로 인증 시도
     * 2. 없으면 포그라운드인 경우 인증 대화상자를 띄우고, 아니면 인증을 취소
     */
    @Override
    public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        String userName = null;
        String userPassword = null;
        
        // Saved credentials are looked up only when the handler allows reuse, and a stored pair
        // must have exactly two entries.
        boolean reuseHttpAuthUsernamePassword = handler.useHttpAuthUsernamePassword();
        if (reuseHttpAuthUsernamePassword && view != null) {
            String[] username_password_pair = view.getHttpAuthUsernamePassword(host, realm);
            if ((username_password_pair != null) && (username_password_pair.length == 2)) {
                userName = username_password_pair[0];
                userPassword = username_password_pair[1];
            }
        }
        
        // Both name and password must be present. Otherwise the user is asked in the foreground,
        // and in the background the request is cancelled.
        if ((userName != null) && (userPassword != null)) {
            handler.proceed(userName, userPassword);
        }
        else if (this.browser.isForeground()) {
            // With no title, preset values or focus id, the dialog builds its own title and
            // focuses the name field.
            showHttpAuthentication(handler, host, realm, null, null, null, 0);
        }
        else {
            handler.cancel();
        }
    }
    
    /**
     * 기본 인증을 위한 UI
     *
     * @param handler
     * @param host        도메인
     * @param realm       기본 인증 제목
     * @param title
     * @param name        ID
     * @param password    비밀번호
     * @param focusId
     */
    protected void showHttpAuthentication(final HttpAuthHandler handler,
                                          final String host,
                                          final String realm,
                                          final String title,
                                          String name,
                                          String password,
                                          int focusId) {
        Context context = this.browser.getContext();
        final TableLayout tableLayout = new TableLayout(context);
        tableLayout.setOrientation(LinearLayout.VERTICAL);
        tableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        final TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        tableLayout.setLayoutParams(layoutParams);
        
        final EditText userNameEdit = new EditText(context);
        userNameEdit.setHint("이름");
        userNameEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        userNameEdit.setHorizontallyScrolling(true);
        userNameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        userNameEdit.setGravity(Gravity.FILL_HORIZONTAL);
        final TableLayout.LayoutParams layoutParams1 = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // DipUtils converts these high-density pixel values, giving side margins of 30 and a
        // bottom margin of 18 for each field.
        layoutParams1.leftMargin = layoutParams1.rightMargin = DipUtils.fromHighDensityPixel(30);
        layoutParams1.bottomMargin = DipUtils.fromHighDensityPixel(18);
        userNameEdit.setLayoutParams(layoutParams1);
        tableLayout.addView(userNameEdit);
        
        final EditText userPasswordEdit = new EditText(context);
        userPasswordEdit.setHint("비밀번호");
        userPasswordEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        userPasswordEdit.setHorizontallyScrolling(true);
        // The password variation masks the typed text.
        userPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        userPasswordEdit.setGravity(Gravity.FILL_HORIZONTAL);
        final TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams2.leftMargin = layoutParams2.rightMargin = DipUtils.fromHighDensityPixel(30);
        layoutParams2.bottomMargin = DipUtils.fromHighDensityPixel(18);
        userPasswordEdit.setLayoutParams(layoutParams2);
        tableLayout.addView(userPasswordEdit);
        
        if (name != null) {
            userNameEdit.setText(name);
        }
        if (password != null) {
            userPasswordEdit.setText(password);
        }
        
        // The default title is built from host and realm; host "example.com" and realm "Admin"
        // give "example.com의 'Admin'에 로그인".
        String titleText = title;
        if (titleText == null) {
            titleText = String.format("%s의 '%s'에 로그인", host, realm);
        }
        
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(titleText);
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.setView(tableLayout);
        dialogBuilder.setPositiveButton("로그인", new OnClickListener() {
            
            @Override
            public void onClick(final DialogInterface dialog, final int whichButton) {
                final String nm = userNameEdit.getText().toString();
                final String pw = userPasswordEdit.getText().toString();
                // The credentials are stored on the WebView for this host and realm before
                // proceeding, so a later request can reuse them when the handler allows it.
                BaseWebViewClient.this.browser.getWebView().setHttpAuthUsernamePassword(host, realm, nm, pw);
                handler.proceed(nm, pw);
                BaseWebViewClient.this.mHttpAuthenticationDialog = null;
            }
        });
        dialogBuilder.setNegativeButton("취소", new OnClickListener() {
            
            @Override
            public void onClick(final DialogInterface dialog, final int whichButton) {
                handler.cancel();
                BaseWebViewClient.this.mHttpAuthenticationDialog = null;
            }
        });
        dialogBuilder.setOnCancelListener(new OnCancelListener() {
            
            @Override
            public void onCancel(final DialogInterface dialog) {
                handler.cancel();
                BaseWebViewClient.this.mHttpAuthenticationDialog = null;
            }
        });
        
        // Created rather than shown through the builder so the window can be set to open the soft
        // keyboard before show().
        this.mHttpAuthenticationDialog = dialogBuilder.create();
        this.mHttpAuthenticationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        this.mHttpAuthenticationDialog.show();
        
        // A nonzero focusId is looked up in the shown dialog, so it must name a view inside it;
        // otherwise the name field gets focus.
        if (focusId != 0) {
            this.mHttpAuthenticationDialog.findViewById(focusId).requestFocus();
        }
        else {
            userNameEdit.requestFocus();
        }
    }
    
    /**
     * Helper method for sending the message to the target
     *
     * @param message The message to send
     */
    private void sendToTarget(final Message message) {
        // Only a message whose getWhen() is 0 is sent, and an AndroidRuntimeException from sending
        // is ignored.
        if (message.getWhen() == 0) {
            try {
                message.sendToTarget();
            }
            catch (final AndroidRuntimeException ex) {
            }
        }
    }
    
    /**
     * 대기 중인 다음 오류를 표시한다.
     */
    private void processNextError() {
        // Runs on each error dialog dismissal. It removes the dismissed head, then shows the next
        // entry, or drops the empty queue so a later error starts a new one.
        if (mQueuedErrors != null) {
            mQueuedErrors.removeFirst();
            if (mQueuedErrors.isEmpty()) {
                mQueuedErrors = null;
            }
            else {
                showError(mQueuedErrors.getFirst());
            }
        }
    }
    
    /**
     * Shared dismiss listener that chains the error queue; every error dialog shown gets it.
     */
    private final OnDismissListener mDialogListener = new OnDismissListener() {
        
        @Override
        public void onDismiss(final DialogInterface d) {
            processNextError();
        }
        
    };
    
    /**
     * A code that is already queued is dropped, so repeated failures of one kind give one dialog.
     */
    private void queueError(final int err, final String desc) {
        
        if (mQueuedErrors == null) {
            mQueuedErrors = new LinkedList<ErrorDialog>();
        }
        
        for (final ErrorDialog d : mQueuedErrors) {
            if (d.mError == err) {
                return;
            }
        }
        
        // ERROR_FILE_NOT_FOUND gets the file title, and every other code gets the data-connection
        // title.
        final ErrorDialog errDialog = new ErrorDialog(err == WebViewClient.ERROR_FILE_NOT_FOUND ? "파일 문제 발생" : "데이터 연결에 문제 발생", desc, err);
        mQueuedErrors.addLast(errDialog);
        
        // Shown at once only if it is the only entry and the browser is in the foreground;
        // otherwise it waits for processNextError.
        if ((mQueuedErrors.size() == 1) && this.browser.isForeground()) {
            showError(errDialog);
        }
    }
    
    private void showError(final ErrorDialog errDialog) {
        // Nothing is shown in the background, for a non-Activity context or for a finishing
        // Activity, and any failure while building or showing the dialog is swallowed.
        if (this.browser.isForeground()) {
            try {
                Context context = this.browser.getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity)context;
                    if (activity.isFinishing() == false) {
                        final AlertDialog d = new AlertDialog.Builder(this.browser.getContext())
                                .setTitle(errDialog.mTitle)
                                .setMessage(errDialog.mDescription)
                                .setPositiveButton(android.R.string.ok, null)
                                .create();
                        d.setOnDismissListener(mDialogListener);
                        d.show();
                    }
                }
            }
            catch (final Exception ex) {
            }
        }
    }
    
    /**
     * Queued error entry; mError holds the WebViewClient error code used for the duplicate check.
     */
    private static final class ErrorDialog {
        public final String mTitle;
        public final String mDescription;
        public final int mError;
        
        ErrorDialog(final String title, final String desc, final int error) {
            mTitle = title;
            mDescription = desc;
            mError = error;
        }
    }
    
}
