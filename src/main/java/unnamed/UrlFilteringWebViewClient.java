package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that passes each overridden callback to a wrapped client and returns that client's
 * results unchanged. Only URL-loading decisions are inspected: a URL that
 * OmidWebViewHelper.handleOmidUrl accepts is reported as handled and never reaches the delegate.
 * Any callback not overridden here runs the base WebViewClient default, not the delegate's.
 */
public class UrlFilteringWebViewClient extends WebViewClient {

    /**
     * Receives every forwarded callback, so its behavior decides nearly all of this client's
     * behavior.
     */
    public final WebViewClient delegate;

    public UrlFilteringWebViewClient(WebViewClient delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Newer error callback that carries the request. The older overload below, with an int
        // code, is forwarded as well, so the delegate sees whichever one the WebView calls.
        delegate.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String stringUrl, boolean z) {
        delegate.doUpdateVisitedHistory(webView, stringUrl, z);
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        delegate.onFormResubmission(webView, message, message2);
    }

    @Override
    public void onLoadResource(WebView webView, String stringUrl) {
        delegate.onLoadResource(webView, stringUrl);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String stringUrl) {
        delegate.onPageCommitVisible(webView, stringUrl);
    }

    @Override
    public void onPageFinished(WebView webView, String stringUrl) {
        delegate.onPageFinished(webView, stringUrl);
    }

    @Override
    public void onPageStarted(WebView webView, String stringUrl, Bitmap bitmap) {
        delegate.onPageStarted(webView, stringUrl, bitmap);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        delegate.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String stringUrl, String stringUrl2) {
        // Older error callback, forwarded unchanged alongside the request-based overload.
        delegate.onReceivedError(webView, i, stringUrl, stringUrl2);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // The handler goes to the delegate unchanged, so the delegate alone decides whether the
        // credentials are supplied or the request is cancelled.
        delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        delegate.onReceivedLoginRequest(webView, str, str2, str3);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Whether to proceed past the SSL error or cancel is left entirely to the delegate's use
        // of the handler.
        delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The delegate's answer is returned as is, so it decides whether the render process loss
        // counts as handled.
        return delegate.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        delegate.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        delegate.onScaleChanged(webView, f, f2);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        delegate.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A null result from the delegate lets the WebView load the resource itself. A non-null
        // response replaces it.
        return delegate.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // Older string-URL form of interception, forwarded the same way as the request-based one.
        return delegate.shouldInterceptRequest(webView, str);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        // The delegate's return value decides whether the key event is consumed here rather than
        // passed to the WebView.
        return delegate.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The full request URL is checked first. On a match, true tells the WebView the host
        // handled the navigation, and the delegate is never called.
        if (OmidWebViewHelper.handleOmidUrl(webResourceRequest.getUrl().toString())) {
            return true;
        }

        // Only URLs the helper declines reach the delegate, whose answer decides whether the
        // WebView loads them.
        return delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Same check for the older string-URL overload, so both entry points filter the same URLs
        // before the delegate.
        if (OmidWebViewHelper.handleOmidUrl(str)) {
            return true;
        }

        return delegate.shouldOverrideUrlLoading(webView, str);
    }
}
