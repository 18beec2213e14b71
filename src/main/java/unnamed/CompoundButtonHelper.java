/*
 * Stateless singleton that sets the checked state of a compound button inside RemoteViews by view
 * id, delegating directly to RemoteViews.setCompoundButtonChecked.
 */
package unnamed;

import android.widget.RemoteViews;

public final class CompoundButtonHelper {
    public static final int $stable = 0;
    public static final CompoundButtonHelper INSTANCE = new CompoundButtonHelper();

    public final void setCompoundButtonChecked(RemoteViews view, int viewId, boolean checked) {
        view.setCompoundButtonChecked(viewId, checked);
    }
}
