/*
 * Subclasses the platform WebView visual-state callback, overriding only its completion hook.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewVisualStateCallback extends WebView.VisualStateCallback {

    @Override
    public void onComplete(final long requestId) {
        throw null;
    }
}
