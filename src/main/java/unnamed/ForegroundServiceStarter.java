/*
 * Singleton that starts a foreground service by passing the intent straight to
 * Context.startForegroundService, which exists from Android API 26.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {
    public static final ForegroundServiceStarter INSTANCE = new ForegroundServiceStarter();

    public final void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
