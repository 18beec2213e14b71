/*
 * Wraps PendingIntent.getBroadcast and exposes a flag constant that is nonzero only on API level
 * 31 and above.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class BroadcastPendingIntents {
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 31 ? 67108864 : 0;

    public static PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
        // The flags go through unchanged, so callers must OR in immutableFlag themselves.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        return broadcast;
    }
}
