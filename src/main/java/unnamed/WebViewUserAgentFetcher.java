/*
 * Runnable that asks WebSettings for the default WebView user agent and discards the answer. Any
 * Throwable is caught and logged at debug level, so run never fails.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

public class WebViewUserAgentFetcher implements Runnable {

    public final Context context;

    public WebViewUserAgentFetcher(SettingsProvider settingsProvider, Context context) {
		super();
		this.context = context;
	}

	public void run() {
        try {
        	// The return value is discarded.
        	WebSettings.getDefaultUserAgent(this.context);
        } catch (Throwable throwable) {
            OmidLogger.debug("Ignoring failure while retrieving default WebView user agent");
        }
	}
}
