/*
 * Forwards each reported width and height, unchanged, to the static method a of class e, together
 * with the stored instance.
 */
package unnamed;

/**
 * Passes size changes on to the web view.
 */
public final class WebViewSizeListener implements ViewportSizeListener {
    public final com.naver.ads.internal.webview.e webView;
    
    public WebViewSizeListener(com.naver.ads.internal.webview.e webView) {
        super();
        this.webView = webView;
    }
    
    @java.lang.Override()
    public final void onViewSizeChanged(float width, float height) {
        com.naver.ads.internal.webview.e.a(webView, width, height);
    }
}
