/*
 * Configures WebView settings when called and returns Boolean.TRUE. The database path is taken
 * from the context's getDatabasePath, and database and DOM storage are turned on. Pinch zoom works
 * without on-screen controls, content URL access is turned off, and text zoom is pinned to 100
 * when a setting asks for it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {
    public final Context context;
    public final WebSettings webSettings;

    public WebSettingsConfigurer(Context context, WebSettings webSettings) {
        this.webSettings = webSettings;
        this.context = context;
    }

    @Override
    public final Object call() {
        String absolutePath = this.context.getDatabasePath("").getAbsolutePath();
        WebSettings webSettings = this.webSettings;
        webSettings.setDatabasePath(absolutePath);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // The setting is read on each call; when it is false the text zoom is left unchanged.
        if (((Boolean) SettingsProvider.instance().get(AdSettings.textZoom)).booleanValue()) {
            webSettings.setTextZoom(100);
        }
        webSettings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
