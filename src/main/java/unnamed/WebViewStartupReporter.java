/*
 * Initializes the cache store with the context and the version info's afmaVersion, then acts on
 * two boolean ad settings. One sends an event with the elapsed time, and the other queues a
 * StartupTask for the owner on a shared executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class WebViewStartupReporter implements Runnable {
    public final WebViewStartupOwner owner;
    public final Context context;
    public final VersionInfoParcel versionInfo;

    public WebViewStartupReporter(WebViewStartupOwner owner, Context context, VersionInfoParcel versionInfo) {
        this.owner = owner;
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The clock is read before initialize and again after the log setting is checked. The
        // reported duration therefore covers the initialize call plus that settings lookup.
        long startTime = ((Clock5) ServiceLocator.getConfigProvider()).elapsedRealtime();
        ConfigHolder configHolder = ServiceLocator.getCacheStore();
        Context context = this.context;
        String afmaVersion = this.versionInfo.afmaVersion;
        configHolder.initialize(context, afmaVersion);
        AdSetting setting = AdSettings.webViewStartupLog;
        if (((Boolean) SettingsProvider.getInstance().getValue(setting)).booleanValue()) {
            long duration = ((Clock5) ServiceLocator.getConfigProvider()).elapsedRealtime() - startTime;
            EventBuilder eventBuilder = this.owner.eventFactory.create();
            // The action name is also used as the key for the duration, which is written as a
            // decimal string; a duration of 120 is sent as "120".
            eventBuilder.put("action", "webview_startup_l");
            String valueOf = String.valueOf(duration);
            StringBuilder sb = new StringBuilder(valueOf.length());
            sb.append(duration);
            eventBuilder.put("webview_startup_l", sb.toString());
            eventBuilder.send();
        }
        // This is checked independently of the log setting, so the preload can run with logging
        // off.
        AdSetting setting2 = AdSettings.webViewPreload;
        if (((Boolean) SettingsProvider.getInstance().getValue(setting2)).booleanValue()) {
            ExecutorHolder3.executor.execute(new StartupTask(this.owner));
        }
    }
}
