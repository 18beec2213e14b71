/*
 * Callable that asks the held bridge to invoke "getAppInstanceId" with the stored context and
 * returns the result as a String.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable2 implements Callable {
    public final SettingsSnapshot bridge;
    public final Context appContext;

    public AppInstanceIdCallable2(Context context, SettingsSnapshot webViewBridge) {
        this.bridge = webViewBridge;
        this.appContext = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.appContext;
        // The cast throws ClassCastException if the invoked method returns a non-String value.
        return (String) this.bridge.invokeMethod(context, "getAppInstanceId");
    }
}
