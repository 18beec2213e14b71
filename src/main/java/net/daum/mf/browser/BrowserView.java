/*
 * Hosts one WebViewEx inside a RelativeLayout and routes lifecycle, navigation and client wiring
 * through it. Initialization runs once: it creates the WebView, applies shared settings, installs
 * default chrome, web-view, download and BrowserViewClient objects unless replacements were set
 * first, stacks a horizontal progress bar above it and registers the GlueLoader JavaScript
 * interface. On API 19 and later, unless title-bar handling is turned off before initialization, a
 * touch listener scrolls this container itself to move an embedded title bar before letting the
 * WebView scroll its content. onResume and onPause toggle cookie sync and JavaScript timers behind
 * a flag, and the foreground methods wrap them. Views can also be linked into a parent/child tree.
 */
package net.daum.mf.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import net.daum.mf.browser.glue.core.script.GlueLoader;
import net.daum.mf.browser.scheme.SchemeManager;
import net.daum.mf.browser.scheme.plugin.PluginManager;
import net.daum.mf.common.graphics.DipUtils;
import net.daum.mf.common.lang.reflect.MethodInvoker;

/**
 * 커스터마이징 가능한 WebView 를 담는 뷰.
 * 내부 WebView 는 getWebView() 로 직접 접근 가능하며,
 * BrowserViewClient, WebViewClient, WebChromeClient, DownloadListener 를 변경할 수 있음.
 */
public class BrowserView extends RelativeLayout {

    public static final int SUPPORT_SDK_VERSION_EMBEDDED_VIEW_FOR_JELLYBEAN = Build.VERSION_CODES.JELLY_BEAN;

    /**
     * Read only during initialization by addLoadingProgressBar, so changing it later neither adds
     * nor removes the bar; it is also cleared when building the bar throws.
     */
    private boolean builtInLoadingControl = true;
    /**
     * Reflects the last foreground/background call and starts true.
     */
    private boolean foregroundState = true;
    /**
     * Changed only through the package-private setLoading, so isLoading reports whatever package
     * code last set.
     */
    private boolean loadingState = false;

    private ProgressBar loadingProgressBar;
    /**
     * Drawable resource ID; zero or less means none chosen, and getProgressDrawable then falls
     * back to the shared settings value.
     */
    private int progressDrawable;

    protected WebViewClient webViewClient;
    protected DownloadListener downloadListener;

    private BrowserViewClient browserViewClient;

    protected WebChromeClient chromeClient;

    protected boolean initialized = false; // 초기화가 중복되지 않도록 처리

    private GlueLoader daumGlueLoaderJavascriptInterface;
    /**
     * Null until the first initialization assigns a random UUID string, which is never
     * regenerated.
     */
    private String browserViewID;

    /**
     * Null until initializeBrowserView runs, which is why most public methods check it first.
     */
    protected WebViewEx internalWebView;

    /**
     * Set on a child by addChildBrowser and cleared by the parent's removeFromTree.
     */
    private BrowserView parentBrowser;
    private Vector<BrowserView> childBrowsers;
    private View.OnCreateContextMenuListener contextMenuListener;
    /**
     * Set by destroy only when a WebView existed; loadUrl and the script injectors stop touching
     * the WebView once it is true.
     */
    private boolean isDestroy;

    private PhoneGapAdapter phoneGapAdapter;

    /**
     * Created lazily by initBrowserPlugin on the first load when plugin support is on, and
     * reinitialized on each later load.
     */
    protected PluginManager browserPluginManager = null;

    // WebView 의 JS 타이머 동작 여부
    private boolean startJsTimer;

    // Kitkat 이상에서 스크롤시 스크린에서 벗어나는 titlebar(가장상단) 스크롤 지원을 하지 않을지 여부
    private boolean mIgnoreKitkatTitleBar = false;
    /**
     * These fields hold state for the title-bar touch listener: the last raw touch position,
     * whether a vertical drag has started, whether a horizontal flick has locked the gesture, and
     * the platform touch slop in pixels.
     */
    private float mLastMotionX;
    private float mLastMotionY;
    private boolean mIsBeingDragged;
    private boolean currentFlickingStatus;
    private int touchSlop;
    /**
     * Zero means unknown; getWebViewScale then reads the WebView's scale and caches it.
     */
    private float webViewScale;
    private boolean canZoomInOut;

    public BrowserView(Context context) {
        this(context, true);
    }

    /**
     * Passing false defers initializeBrowserView so a caller can first set clients, the progress
     * drawable or the title-bar option, which are honored only during initialization.
     */
    public BrowserView(Context context, boolean isInitImmediately) {

        super(context);
        // Fills the parent both ways; the ID is left null so initialization generates it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        this.browserViewID = null;

        if (isInitImmediately) {
            initializeBrowserView(context);
        }
    }

    /**
     * Multiplies the content height by the scale, floors it, subtracts the height inside the
     * vertical padding and clamps at zero; e.g. content 2000 at scale 1.5 gives 3000, and an
     * 800-pixel view without padding yields 2200, while a shorter page yields 0. Needs an
     * initialized WebView.
     */
    public int getScrollRange() {
        return (int) Math.max(0, FloatMath.floor(internalWebView.getContentHeight() * getWebViewScale()) - (getHeight() - getPaddingBottom() - getPaddingTop()));
    }

    /**
     * Runs once per instance through the initialized flag. Settings and clients are applied before
     * the WebView is added, and the progress bar is added after it so it is drawn on top.
     */
    public void initializeBrowserView(Context context) {
        if (!initialized) {
            initialized = true;
            if (this.browserViewID == null) {
                this.browserViewID = UUID.randomUUID().toString();
            }
            isDestroy = false;

            internalWebView = createInternalWebView(context);
            BrowserSettingsManager.getInstance().update(context.getApplicationContext(), internalWebView.getSettings());
            setDefaultWebChromeClient();
            setDefaultWebViewClient();
            setDefaultFileDownloadListener(context);
            setDefaultBrowserViewClient();
            // -1 for width and height is MATCH_PARENT, so the WebView fills the container.
            addView(internalWebView, -1, -1);

            addLoadingProgressBar(context);
            // javascript interface
            initializeBrowserJavascriptInterface(context);

            // Uses the same condition as createWebView, so title-bar scrolling is set up only when
            // a KitKatWebView was created.
            if (!mIgnoreKitkatTitleBar && Build.VERSION.SDK_INT >= 19) {
                final ViewConfiguration configuration = ViewConfiguration.get(getContext());
                touchSlop = configuration.getScaledTouchSlop();
                // Raw screen coordinates are used because scrolling this container moves the
                // WebView and would skew view-relative coordinates.
                internalWebView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(final View v, final MotionEvent ev) {
                        final int action = ev.getAction();

                        // Without an embedded title bar every event goes straight to the WebView
                        // through the final return false.
                        if (internalWebView.hasEmbededTitleBar()) {
                            final float y = ev.getRawY();
                            final float x = ev.getRawX();
                            final int sy = getScrollY();
                            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                                // A new gesture resets drag and flick state, so a flick lock lasts
                                // only until the next finger-down.
                                case MotionEvent.ACTION_DOWN:
                                    mLastMotionY = y;
                                    mLastMotionX = x;
                                    mIsBeingDragged = false;
                                    currentFlickingStatus = false;
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    mIsBeingDragged = false;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    final float xDiff = (int) Math.abs(x - mLastMotionX);
                                    final int yDiff = (int) Math.abs(y - mLastMotionY);
                                    int deltaY = (int) (mLastMotionY - y);
                                    if (ev.getPointerCount() <= 1) {
                                        // A single-finger move wider than the slop and more
                                        // horizontal than vertical marks a flick, which blocks
                                        // title-bar scrolling for the rest of the gesture.
                                        if (xDiff > touchSlop && xDiff > yDiff)
                                            currentFlickingStatus = true;
                                            // A vertical move past the slop starts a drag, and the
                                            // slop is taken off the first delta so the bar does
                                            // not jump; with slop 8 and a 20-pixel upward move,
                                            // deltaY becomes 12.
                                            if (!currentFlickingStatus && !mIsBeingDragged && yDiff > touchSlop && yDiff > xDiff) {
                                                if (deltaY > 0)
                                                    deltaY -= touchSlop;
                                                else
                                                    deltaY += touchSlop;
                                                mIsBeingDragged = true;
                                            }
                                        }
                                        // While dragging, the last position advances on every move
                                        // so each deltaY is incremental.
                                        if (!currentFlickingStatus && mIsBeingDragged) {
                                            int newsy = sy + deltaY;
                                            mLastMotionY = y;
                                            mLastMotionX = x;
                                            int scrollY = internalWebView.getScrollY();
                                            // The container moves only while the WebView content
                                            // is at its top, and its offset is kept between minus
                                            // the title-bar height and zero. With a 100-pixel bar
                                            // at offset -40: deltaY +30 gives -10 and scrollBy
                                            // consumes the event; +50 gives 10, snaps to 0 and the
                                            // WebView gets the event; -70 gives -110 and snaps to
                                            // -100.
                                            if (scrollY == 0) {
                                                if (newsy <= -internalWebView.getTitleBarHeight()) {
                                                    if (-internalWebView.getTitleBarHeight() != sy) {
                                                        scrollTo(0, -internalWebView.getTitleBarHeight());
                                                    }
                                                    break;
                                                }
                                                else if (newsy >= 0) {
                                                    if (getScrollY() != 0)
                                                        scrollTo(0, 0);
                                                    break;
                                                }
                                                scrollBy(0, deltaY);
                                                // Consuming the event keeps the WebView from also
                                                // scrolling its content by the same delta.
                                                return true;
                                            }
                                            else if (getScrollY() != 0)
                                                scrollTo(0, 0);
                                        }
                                        break;
                                    case MotionEvent.ACTION_POINTER_DOWN:
                                        break;
                                    case MotionEvent.ACTION_POINTER_UP:
                                        break;
                                }
                            }
                            // Returning false lets the WebView handle every other case, including
                            // the clamped ones.
                            return false;
                        }
                    });
                }
            }
        }

    /**
     * Effective only before the first initialization, so pair it with the constructor that defers
     * initialization.
     */
    public void initializeBrowserView(Context context, boolean ignoreKitkatTitleBar) {
        if (!initialized) {
            mIgnoreKitkatTitleBar = ignoreKitkatTitleBar;
            initializeBrowserView(context);
        }
    }

    /**
     * Overridable factory; the result must be a WebViewEx, or the cast in createInternalWebView
     * throws ClassCastException.
     */
    protected WebView createWebView(Context context) {
        return !mIgnoreKitkatTitleBar && Build.VERSION.SDK_INT >= 19 ? new KitKatWebView(context) : new WebViewEx(context);
    }

    public GlueLoader getDaumGlueLoaderJavascriptInterface() {
        return daumGlueLoaderJavascriptInterface;
    }

    /**
     * Registers one GlueLoader under the name it reports; calls while one is registered, or before
     * the WebView exists, do nothing.
     */
    public void initializeBrowserJavascriptInterface(Context context) {
        if (internalWebView != null && daumGlueLoaderJavascriptInterface == null) {
            daumGlueLoaderJavascriptInterface = new GlueLoader(context, BrowserView.this);
            internalWebView.addJavascriptInterface(daumGlueLoaderJavascriptInterface, daumGlueLoaderJavascriptInterface.getInterfaceName());
        }
    }

    /**
     * removeJavascriptInterface exists from Honeycomb on; below it only the local loader is reset.
     * Clearing the reference lets initializeBrowserJavascriptInterface register a fresh one later.
     */
    public void removeBrowserJavascriptInterface() {
        if (internalWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && daumGlueLoaderJavascriptInterface != null) {
            internalWebView.removeJavascriptInterface(daumGlueLoaderJavascriptInterface.getInterfaceName());
        }

        resetDaumGlueJsInterface();
    }

    /**
     * startJsTimer pairs this with onPause and makes repeated calls no-ops; without a WebView the
     * flag stays false, so a later call retries. Below Honeycomb WebView.onResume is reached
     * through MethodInvoker reflection.
     */
    public void onResume() {
        if (!startJsTimer) {
            CookieSyncManager.getInstance().startSync();
            if (internalWebView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    internalWebView.onResume();
                } else {
                    MethodInvoker.invokeMethod(WebView.class, internalWebView, "onResume");
                }
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one.
                internalWebView.resumeTimers();
                startJsTimer = true;
            }
        }
    }

    /**
     * A showing custom view is hidden first, even when the view is already paused.
     */
    public void onPause() {
        hideCustomViewIfVisible();
        if (startJsTimer) {
            CookieSyncManager.getInstance().stopSync();
            if (internalWebView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    internalWebView.onPause();
                } else {
                    MethodInvoker.invokeMethod(WebView.class, internalWebView, "onPause");
                }
                internalWebView.pauseTimers();
                startJsTimer = false;
            }
        }
    }

    /**
     * Returns true whenever a custom view was showing, even if hiding it threw the swallowed
     * NullPointerException.
     */
    public boolean hideCustomViewIfVisible() {
        boolean handled = false;
        if (isVisibleCustomView()) {
            try {
                chromeClient.onHideCustomView();
            } catch (NullPointerException e) {
            }
            handled = true;
        }
        return handled;
    }

    /**
     * A showing custom view is closed before history is walked; false means neither applied or the
     * view is uninitialized, leaving back handling to the caller.
     */
    public boolean onBackPressed() {
        boolean handled = false;
        if (internalWebView != null) {
            if (isVisibleCustomView()) {
                chromeClient.onHideCustomView();
                handled = true;
            }
            else {
                if (internalWebView.canGoBack()) {
                    internalWebView.goBack();
                    handled = true;
                }
            }
        }

        return handled;
    }

    /**
     * Activity의 onActivityResult에서 Intent 이용 기능을 지원하기 위한 api
     *
     * @return 처리 여부
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Only a BaseWebChromeClient can consume results; any other chrome client yields false.
        if (chromeClient instanceof BaseWebChromeClient) {
            BaseWebChromeClient browserChromeClient = ((BaseWebChromeClient) chromeClient);
            return browserChromeClient.onActivityResult(requestCode, resultCode, data);
        }

        return false;
    }

    public boolean isForeground() {
        return foregroundState;
    }

    public void setForeground(boolean foreground) {
        if (foreground) {
            sendToForeground();
        }
        else {
            sendToBackground();
        }
    }

    /**
     * Pausing also detaches the context menu listener; sendToForeground reattaches the stored one.
     */
    public void sendToBackground() {
        foregroundState = false;
        onPause();
        if (internalWebView != null) {
            internalWebView.setOnCreateContextMenuListener(null);
        }
    }

    public void sendToForeground() {
        foregroundState = true;
        onResume();
        if (contextMenuListener != null && internalWebView != null) {
            internalWebView.setOnCreateContextMenuListener(contextMenuListener);
        }
    }

    /**
     * Only stores the listener; it reaches the WebView on the next sendToForeground, not
     * immediately.
     */
    public void setContextMenuListener(View.OnCreateContextMenuListener listener) {
        if (contextMenuListener != listener) {
            contextMenuListener = listener;
        }
    }

    public WebView getWebView() {
        return internalWebView;
    }

    public String getBrowserViewID() {
        return browserViewID;
    }

    public BrowserViewClient getBrowserViewClient() {
        return browserViewClient;
    }

    /**
     * Stored even before initialization and forwarded once the WebView exists;
     * setDefaultBrowserViewClient then keeps this client.
     */
    public void setBrowserViewClient(BrowserViewClient browserViewClient) {
        this.browserViewClient = browserViewClient;
        if (internalWebView != null) {
            internalWebView.setBrowserViewClient(browserViewClient);
        }
    }

    public WebChromeClient getChromeClient() {
        return chromeClient;
    }

    /**
     * Compares with equals rather than identity; any client replaces a null one, and one set
     * before initialization is installed instead of the default.
     */
    public void setWebChromeClient(WebChromeClient chromeClient) {
        if (this.chromeClient == null || this.chromeClient.equals(chromeClient) == false) {
            this.chromeClient = chromeClient;
            if (internalWebView != null) {
                internalWebView.setWebChromeClient(this.chromeClient);
            }
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * The identity check skips resetting the same client on the WebView.
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        if (this.webViewClient != webViewClient) {
            this.webViewClient = webViewClient;
            if (internalWebView != null) {
                internalWebView.setWebViewClient(this.webViewClient);
            }
        }
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        if (this.downloadListener != downloadListener) {
            this.downloadListener = downloadListener;
            if (internalWebView != null) {
                internalWebView.setDownloadListener(downloadListener);
            }
        }
    }

    /**
     * 웹브라우저 내 텍스트 선택 지원
     */
    public void selectText() {
        BrowserUtils.selectText(internalWebView);
    }

    /**
     * 현재 페이지의 title, url 을 이용해서 공유하기 기능을 호출함
     */
    public void sharePage() {
        if (internalWebView != null) {
            BrowserUtils.sharePage(getContext(), internalWebView.getTitle(), internalWebView.getUrl());
        }
    }

    /**
     * Runs a javascript: URL in the page, so it scrolls only the document, not this container's
     * title-bar offset.
     */
    public void gotoTop() {

        if (internalWebView != null) {
            internalWebView.loadUrl("javascript:window.scrollTo(0,0);");
        }
    }

    public boolean isLoading() {
        return loadingState;
    }

    void setLoading(boolean loadingState) {
        this.loadingState = loadingState;
    }

    public void reload() {
        if (internalWebView != null) {
            internalWebView.reload();
        }
    }

    public void stopLoading() {

        if (internalWebView != null) {
            internalWebView.stopLoading();
        }
    }

    public boolean goForward() {
        boolean handled = false;
        if (internalWebView != null && internalWebView.canGoForward()) {
            internalWebView.goForward();
            handled = true;
        }
        return handled;
    }

    public boolean goBack() {
        boolean handled = false;
        if (internalWebView != null && internalWebView.canGoBack()) {
            internalWebView.goBack();
            handled = true;
        }
        return handled;
    }

    /**
     * The JavaScript interface is removed before the WebView is destroyed; isDestroy is set only
     * if a WebView existed, but scheme actors tied to this view are finished in every case.
     */
    public void destroy() {
        if (internalWebView != null) {
            removeBrowserJavascriptInterface();
            internalWebView.destroy();
            isDestroy = true;
        }
        SchemeManager.getInstance().finishAllSchemeActorInBrowserView(this);
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    /**
     * Plugin setup runs before the check, even for a destroyed or uninitialized view. A null
     * header map uses the one-argument loadUrl, and a NullPointerException is swallowed.
     */
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        initBrowserPlugin(url);
        try {
            if (internalWebView != null && !isDestroy) {
                if (additionalHttpHeaders == null) {
                    internalWebView.loadUrl(url);
                } else {
                    internalWebView.loadUrl(url, additionalHttpHeaders);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * With plugin support on, the view's context must be an Activity because it is cast; the first
     * call creates the manager and later calls reinit it.
     */
    public void initBrowserPlugin(String url) {
        if (BrowserSettingsManager.getInstance().usingBrowserPluginSupport()) {
            if (browserPluginManager == null) {
                browserPluginManager = new PluginManager(this, (Activity) getContext());
            } else {
                browserPluginManager.reinit();
            }
        }
    }

    /**
     * No null check, so call only after initialization. setTimeout with delay 0 defers the script
     * until the current JavaScript task ends, and the text is pasted into a function body, so it
     * must be valid statements there.
     */
    public void sendJavascript(String javascript) {
        // 주어진 스크립트를 setTimeout 으로 감싸 비동기로 실행
        internalWebView.loadUrl("javascript:window.setTimeout(function() { " + javascript + " }, 0);");
    }

    /**
     * WebView 의 setEmbeddedTitleBar()를 리플렉션으로 호출하여 내장 타이틀바를 설정함
     */
    @Deprecated
    public void setEmbeddedTitleBar(View titleBar) {
        if (internalWebView != null) {
            MethodInvoker.invokeMethod(WebView.class, internalWebView, "setEmbeddedTitleBar", new Class[]{View.class}, titleBar);
        }
    }

    public boolean isBuiltInLoadingControl() {
        return builtInLoadingControl;
    }

    /**
     * Affects only the next initialization, where the bar is created; an existing bar stays.
     */
    public void setBuiltInLoadingControl(boolean builtInLoadingControl) {
        if (this.builtInLoadingControl != builtInLoadingControl) {
            this.builtInLoadingControl = builtInLoadingControl;
        }
    }

    public ProgressBar getBuiltInLoadingControl() {
        return loadingProgressBar;
    }

    /**
     * A non-positive field means unset: the shared settings value is read and cached, so once
     * positive it no longer follows that setting.
     */
    public int getProgressDrawable() {
        if (progressDrawable <= 0) {
            progressDrawable = BrowserSettingsManager.getInstance().getProgressDrawable();
        }
        return progressDrawable;
    }

    /**
     * Non-positive IDs are ignored, so this cannot clear a drawable. The drawable is mutated
     * before alpha 200 of 255 is set so other users of the same resource keep full opacity.
     */
    public void setProgressDrawable(int progressDrawable) {
        if (this.progressDrawable != progressDrawable) {
            if (progressDrawable <= 0) {
                return;
            }
            this.progressDrawable = progressDrawable;

            if (loadingProgressBar != null) {
                loadingProgressBar.setProgressDrawable(getContext().getResources().getDrawable(progressDrawable));
                loadingProgressBar.getProgressDrawable().mutate().setAlpha(200);
            }
        }
    }

    /**
     * Only a BaseWebChromeClient can report a custom view; any other client counts as none
     * showing.
     */
    public boolean isVisibleCustomView() {
        boolean isCustomViewShowing = false;
        if (chromeClient instanceof BaseWebChromeClient) {
            BaseWebChromeClient browserChromeClient = ((BaseWebChromeClient) chromeClient);
            isCustomViewShowing = browserChromeClient.isCustomViewShowing();
        }
        return isCustomViewShowing;
    }

    /**
     * Called directly below KitKat and through MethodInvoker reflection from KitKat on.
     */
    public void freeMemory() {
        if (internalWebView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                internalWebView.freeMemory();
            } else {
                MethodInvoker.invokeMethod(WebView.class, internalWebView, "freeMemory");
            }

        }
    }

    public void setParentBrowser(BrowserView parentBrowser) {
        this.parentBrowser = parentBrowser;
    }

    public BrowserView getParentBrowser() {
        return parentBrowser;
    }

    /**
     * Creates the list on first use and links both directions; adding the same child twice stores
     * it twice.
     */
    public void addChildBrowser(BrowserView child) {
        if (this.childBrowsers == null) {
            this.childBrowsers = new Vector<BrowserView>();
        }
        this.childBrowsers.add(child);
        child.setParentBrowser(this);
    }

    public Vector<BrowserView> getChildBrowsers() {
        return childBrowsers;
    }

    /**
     * Children lose their parent reference and this view leaves its parent's list; this view's own
     * list and parent field stay as they are.
     */
    public void removeFromTree() {
        if (this.childBrowsers != null) {
            for (BrowserView child : this.childBrowsers) { // release childBrowsers' parent reference
                child.setParentBrowser(null);
            }
        }

        if (parentBrowser != null) {
            parentBrowser.childBrowsers.remove(this); // remove this from parentBrowser's children
        }
    }

    /**
     * Delegates to WebViewEx, so the view must be initialized.
     */
    public int getVisibleTitleHeight() {
        return internalWebView.getVisibleTitleHeightImpl();
    }

    /**
     * True when the visible part of the title bar equals its full height.
     */
    public boolean isFullVisibleTitleBar() {
        return (getVisibleTitleHeight() == internalWebView.getTitleBarHeight());
    }

    public PluginManager getPluginManager() {
        return browserPluginManager;
    }

    /**
     * Wraps window.addEventListener and removeEventListener so that 'devicemotion', in any letter
     * case, starts or stops the injected shake sensor and registers the callback under
     * '_gluedevicemotion'; other event types pass through. A second call on the same page wraps
     * the wrappers again.
     */
    public void handleEventListenerMethods() {
        if (internalWebView != null && !isDestroy) {
            /**
             * window.addEventListener() 의 wrapping
             * 대상
             * - devicemotion : daum shake sensor 이용 위한 way
             */
            internalWebView.loadUrl("javascript:(function () { var beforeGlueAddEventListener = window.addEventListener; var beforeGlueRemoveEventListener = window.removeEventListener; window.addEventListener = function(n, c, b) {    if ((typeof n) == 'string' && n.toLowerCase() == 'devicemotion') {        daumShakeSensor.activateMotionSensor();        beforeGlueAddEventListener('_gluedevicemotion', c, b);    } else {        beforeGlueAddEventListener(n, c, b);    } }; window.removeEventListener = function(n, c, b) {    if ((typeof n) == 'string' && n.toLowerCase() == 'devicemotion') {        daumShakeSensor.deactivateMotionSensor();        beforeGlueRemoveEventListener('_gluedevicemotion', c, b);    } else {        beforeGlueRemoveEventListener(n, c, b);    } }; })();");
        }
    }

    // BrowswerView 에서 webview에 property가 설정되어 있는 meta tag 정보를 전달해주기 위한 메서드 제공
    public void requestDaumGlueMeta() {
        // Collects every meta tag whose property starts with "dg:" and has content into one
        // object, later tags overwriting earlier ones, and hands it out through prompt(), which
        // reaches the chrome client's onJsPrompt with the JSON behind a fixed prefix as default
        // value; e.g. property dg:title with content A gives {"dg:title":"A"}.
        if (internalWebView != null && !isDestroy) {
            internalWebView.loadUrl("javascript:(function () {\n" +
                    "   var metaList = document.getElementsByTagName('meta'), values = {};\n" +
                    "   for (var i = 0;i < metaList.length;i++) {\n" +
                    "       var meta = metaList[i];\n" +
                    "       var p = meta.getAttribute('property'), c = meta.getAttribute('content');\n" +
                    "       if (p && c && /^dg:/.test(p)) values[p] = c;\n" +
                    "   }\n" +
                    "   prompt('getDaumGlueMeta', 'daumglue:'+JSON.stringify(values));\n" +
                    "})();");
        }
    }

    /**
     * Plain holder for the client pair given to setPhoneGap; nothing here installs them on the
     * WebView, they are only handed out by the getters.
     */
    private static class PhoneGapAdapter {
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        public PhoneGapAdapter(WebViewClient webViewClient, WebChromeClient webChromeClient) {
            this.webViewClient = webViewClient;
            this.webChromeClient = webChromeClient;
        }

        public WebViewClient getWebViewClient() {
            return webViewClient;
        }

        public WebChromeClient getWebChromeClient() {
            return webChromeClient;
        }
    }

    private void setPhoneGapAdapter(BrowserView.PhoneGapAdapter phoneGapAdapter) {
        this.phoneGapAdapter = phoneGapAdapter;
    }

    /**
     * Both getters return null until setPhoneGap has been called.
     */
    public WebChromeClient getPhoneGapWebChromeClient() {
        return (phoneGapAdapter != null) ? phoneGapAdapter.getWebChromeClient() : null;
    }

    public WebViewClient getPhoneGapWebViewClient() {
        return (phoneGapAdapter != null) ? phoneGapAdapter.getWebViewClient() : null;
    }

    public void setPhoneGap(WebViewClient webViewClient, WebChromeClient webChromeClient) {
        setPhoneGapAdapter(new PhoneGapAdapter(webViewClient, webChromeClient));
    }

    /**
     * No-op; the matching getter returns null.
     */
    @Deprecated
    public void setWebViewEventListner(WebViewEventListener webEventListner) {
    }

    @Deprecated
    public WebViewEventListener getWebViewEventListner() {
        return null;
    }

    /**
     * Setting 0 makes getWebViewScale re-read the WebView's scale on its next call.
     */
    public void setWebViewScale(float scale) {
        this.webViewScale = scale;
    }

    /**
     * The scale is read once and cached, so later zoom changes are seen only after setWebViewScale
     * resets it to 0.
     */
    public float getWebViewScale() {
        if (internalWebView != null && webViewScale == 0) {
            webViewScale = internalWebView.getScale();
        }

        return webViewScale;
    }

    /**
     * 기본 로딩 컨트롤 추가
     */
    private void addLoadingProgressBar(Context context) {
        // Reads the progressDrawable field directly, so only a drawable set before initialization
        // is applied, not the settings default. Any failure turns the built-in control off instead
        // of aborting initialization.
        if (builtInLoadingControl) {
            try {
                loadingProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                loadingProgressBar.setId(android.R.id.progress);
                loadingProgressBar.setIndeterminate(false);
                loadingProgressBar.setBackgroundDrawable(null);
                if (progressDrawable > 0) {
                    loadingProgressBar.setProgressDrawable(getResources().getDrawable(progressDrawable));
                    loadingProgressBar.getProgressDrawable().mutate().setAlpha(200);
                }
                loadingProgressBar.setMax(100);
                loadingProgressBar.setVisibility(View.GONE);
                // Added after the WebView, full width and hidden, so when shown it overlays the
                // top of the page.
                addView(loadingProgressBar, ViewGroup.LayoutParams.FILL_PARENT, DipUtils.fromHighDensityPixel(10));
            } catch (Exception e) {
                setBuiltInLoadingControl(false);
            }
        }
    }

    /**
     * Passes on the title-bar choice and gives the WebView the android.R.id.content ID before
     * returning it.
     */
    private WebViewEx createInternalWebView(Context context) {
        WebViewEx internalWebView = (WebViewEx) createWebView(context);
        internalWebView.setIgnoreKitkatTitleBar(mIgnoreKitkatTitleBar);
        internalWebView.setId(android.R.id.content);

        internalWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        internalWebView.setScrollbarFadingEnabled(true);

        // Don't map the trackball events to arrow keys by default
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            internalWebView.setMapTrackballToArrowKeys(false);
        }
        internalWebView.setVerticalScrollbarOverlay(true);
        internalWebView.setHorizontalScrollbarOverlay(true);

        return internalWebView;
    }

    /**
     * Each default installer keeps a client set before initialization and creates a default only
     * when none was set.
     */
    private void setDefaultBrowserViewClient() {
        if (browserViewClient == null) {
            browserViewClient = new BrowserViewClient();
        }
        setBrowserViewClient(browserViewClient);
    }

    private void setDefaultFileDownloadListener(Context context) {
        if (downloadListener == null) {
            downloadListener = new BaseFileDownloadListener(context);
        }
        internalWebView.setDownloadListener(downloadListener);
    }

    private void setDefaultWebViewClient() {
        if (webViewClient == null) {
            webViewClient = new BaseWebViewClient(BrowserView.this);
        }
        internalWebView.setWebViewClient(webViewClient);
    }

    private void setDefaultWebChromeClient() {
        if (chromeClient == null) {
            chromeClient = new BaseWebChromeClient(BrowserView.this);
        }
        internalWebView.setWebChromeClient(chromeClient);
    }

    /**
     * Resets the loader before dropping it; nothing happens when none is registered.
     */
    private void resetDaumGlueJsInterface() {
        if (daumGlueLoaderJavascriptInterface != null) {
            daumGlueLoaderJavascriptInterface.reset();
            daumGlueLoaderJavascriptInterface = null;
        }

    }
}
