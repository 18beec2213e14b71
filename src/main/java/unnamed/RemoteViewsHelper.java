/*
 * Wraps RemoteViews.setChronometerCountDown. When isCountDown is true, the chronometer in viewId
 * counts down instead of up.
 */
package unnamed;

import android.widget.RemoteViews;

public abstract class RemoteViewsHelper {
    public static void applyChronometerCountDown(RemoteViews remoteViews, int viewId, boolean isCountDown) {
        remoteViews.setChronometerCountDown(viewId, isCountDown);
    }
}
