/*
 * Lets WebView handling delegate cancel URLs, return URLs and schemes, each returning a boolean.
 */
package unnamed;

import android.webkit.WebView;

public interface UrlSchemeHandler {
    boolean handleCancelUrl(String str, WebView webView);

    boolean handleReturnUrl(String str, WebView webView);

    boolean handleScheme(String str, WebView webView);
}
