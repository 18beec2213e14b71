/*
 * Singleton that forwards a widget preview to AppWidgetManager and returns its boolean result
 * unchanged.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

public final class AppWidgetPreviewHelper {
    public static final AppWidgetPreviewHelper INSTANCE = new AppWidgetPreviewHelper();

    public final boolean setWidgetPreview(AppWidgetManager adm, ComponentName provider, int previewCategory, RemoteViews preview) {
        return adm.setWidgetPreview(provider, previewCategory, preview);
    }
}
