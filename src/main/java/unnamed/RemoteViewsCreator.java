/*
 * Singleton that builds one RemoteViews from a map of sizes to layouts, using the size-mapped
 * RemoteViews constructor.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsCreator {
    public static final RemoteViewsCreator INSTANCE = new RemoteViewsCreator();

    public final RemoteViews createRemoteViews(Map<SizeF, ? extends RemoteViews> map) {
        return new RemoteViews((Map) map);
    }
}
