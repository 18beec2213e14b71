/*
 * Static pass-through to RemoteViews.setIcon, which records a call to the named method on the
 * view, with the given Icon as its argument.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

public final class RemoteViewsIconHelper {
    public static final RemoteViewsIconHelper INSTANCE = new RemoteViewsIconHelper();

    public static final void setIcon(RemoteViews views, int viewId, String methodName, Icon icon) {
        views.setIcon(viewId, methodName, icon);
    }
}
