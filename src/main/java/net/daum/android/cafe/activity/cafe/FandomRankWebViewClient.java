/*
 * Intercepts WebView navigation to daumcafe links and opens CafeActivity instead. A cafehome link
 * opens the cafe by its grpcode, and an article link opens the article fragment with grpcode,
 * fldid and dataid. Any other link, including other daumcafe hosts, goes to the default
 * WebViewClient handling.
 */
package net.daum.android.cafe.activity.cafe;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FandomRankWebViewClient extends WebViewClient {

    public final FandomRankActivity activity;

    public FandomRankWebViewClient(FandomRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri link = request.getUrl();
        if ("daumcafe".equals(link.getScheme())) {
            if ("cafehome".equals(link.getHost())) {
                // A missing query parameter comes back as null and is passed on as null.
                CafeActivity.intent(this.activity)
                    .grpCode(link.getQueryParameter("grpcode"))
                    .start();
                // Returning true marks the load as handled, so the WebView itself does not
                // navigate to the link.
                return true;
            }

            if ("article".equals(link.getHost())) {
                CafeActivity.intent(this.activity)
                    .startFragment(CafeFragmentType.ARTICLE_FROM_SCHEME)
                    .grpCode(link.getQueryParameter("grpcode"))
                    .fldId(link.getQueryParameter("fldid"))
                    .dataId(link.getQueryParameter("dataid"))
                    .start();
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
