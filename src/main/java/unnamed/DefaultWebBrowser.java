/*
 * Holds one shared WebBrowserState value, INSTANCE, with no extra fields; the constructor only
 * forwards the Kotlin constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.webbrowser.WebBrowserState;

public final class DefaultWebBrowser extends WebBrowserState {
    public static final int $stable = 0;
    public static final DefaultWebBrowser INSTANCE = new DefaultWebBrowser(null);

    public DefaultWebBrowser(DefaultConstructorMarker marker) {
        super(marker);
    }
}
