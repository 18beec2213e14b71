/*
 * Declares one asynchronous call that sets foreground notification info for an id.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface ForegroundUpdater {
    ResultFuture setForegroundAsync(Context context, UUID id, ForegroundNotificationInfo foregroundInfo);
}
