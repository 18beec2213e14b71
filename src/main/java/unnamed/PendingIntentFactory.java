/*
 * Builds broadcast PendingIntents and provides a mutability flag that is nonzero only on API 31
 * and later, and 0 below that.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentFactory {

    public static final int PENDING_INTENT_MUTABILITY = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    /**
     * Arguments pass through unchanged; flag is not combined with PENDING_INTENT_MUTABILITY, so
     * callers add it themselves.
     */
    public static PendingIntent getBroadcastIntent(Context context, int action, Intent intent, int flag) {
        // The request code keeps apart intents that differ only in extras.
        return PendingIntent.getBroadcast(
                context,
                action,
                intent,
                flag
        );
    }
}
