/*
 * Routes WebView URLs that use the omid-native scheme to OmidNativeBridge. It installs a
 * UrlFilteringWebViewClient around the existing client only when AttestationManager reports
 * supported mechanisms.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public abstract class OmidWebViewHelper {
    public static void wrapWebViewClient(WebView webView) {
        AttestationManager attestationManager = AttestationManager.getInstance(OmidProvider.getInstance().getContext());
        if (attestationManager.hasSupportedMechanisms()) {
            webView.setWebViewClient(new UrlFilteringWebViewClient(webView.getWebViewClient()));
        }
    }

    public static boolean handleOmidUrl(String str) {
        // The prefix test is a cheap filter before parsing, and parseOmidUrl still checks the
        // parsed scheme. A string that only starts with the prefix, such as omid-nativex:, yields
        // false.
        return str != null && str.startsWith("omid-native") && parseOmidUrl(str);
    }

    private static boolean parseOmidUrl(String str) {
        try {
            Uri uri = Uri.parse(str);
            if ("omid-native".equals(uri.getScheme())) {
                OmidNativeBridge.handleUri(uri);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
