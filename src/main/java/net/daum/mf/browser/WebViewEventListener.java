package net.daum.mf.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * WebView Event 처리를 위한 Listener
 * <p>
 * WebView 초기 설정 및 WebViewClient, WebChromeClient을 오버라이드하여 처리할 때 변경된 Listener로 구현하게 된다.
 */
@Deprecated
public interface WebViewEventListener {
    /**
     * Called by the library when a page load has started.
     * 
     * @param view The webView that's loading.
     * @param url The URL to be loaded.
     * @param favicon The favicon for this page if it already exists in the database.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * Called by the library when a page load has finished.
     * 
     * @param view The webView that's loading.
     * @param url The URL that was loaded.
     */
    public void onPageFinished(WebView view, String url);

    /**
     * Called by the library to allow an application to manage the URL to be loaded as part of a resource load. The URL
     * will not be loaded until the application returns. If the application returns true, the URL is not loaded by this
     * WebView. Otherwise, the WebView will load the resource. If you choose to program your own custom behavior, the url
     * parameter provides the URL to be loaded.
     * 
     * @param view
     * @param url URL being loaded
     * @return Return true if the browser should not continue loading the resource at url, otherwise return false.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * Called by the library to report a resource loading error. The parameters indicate the error that occurred, the
     * corresponding error code, and the URL for which the error occurred.
     * 
     * @param view
     * @param errorCode Error code as described above
     * @param description Description of the error
     * @param failingUrl URL that the browser was trying to load so Javascript can access it
     */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * Called when a webView should be closed.
     * 
     * @param webView BrowserView
     */
    public void onCloseWindow(WebView webView);

    /**
     * Called when a new window should be created.
     * 
     * @param webView Parent Webview
     * @param transport The message to send to the WebView which will set it as the new WebView
     * @return 새 창으로 사용할 BrowserView
     */
    public BrowserView onCreateWindow(WebView webView, WebView.WebViewTransport transport);
}
