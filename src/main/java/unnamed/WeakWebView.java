/*
 * Holds a WebView through a weak reference, so it can be garbage collected.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WeakWebView extends WeakReference<WebView> {

    public WeakWebView(WebView referent) {
        super(referent);
    }
}
