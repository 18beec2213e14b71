/*
 * Stateless singleton that forwards widget-pinning queries and requests straight to the given
 * AppWidgetManager and returns its boolean unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;

public final class AppWidgetManagerCompat {
    public static final AppWidgetManagerCompat INSTANCE = new AppWidgetManagerCompat();

    public final boolean isRequestPinAppWidgetSupported(AppWidgetManager appWidgetManager) {
        return appWidgetManager.isRequestPinAppWidgetSupported();
    }

    /**
     * The extras and the callback intent go to the platform as given; the result is the platform's
     * answer on whether the request was made.
     */
    public final boolean requestPinAppWidget(AppWidgetManager appWidgetManager, ComponentName componentName, Bundle extras, PendingIntent pendingIntent) {
        return appWidgetManager.requestPinAppWidget(componentName, extras, pendingIntent);
    }
}
