/*
 * Forwards every content change notification to a FontRequestState through notifyChanged, ignoring
 * the selfChange flag and the Uri; delivery happens on the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver2 extends ContentObserver {
    public final FontRequestState callback;

    public ContentChangeObserver2(FontRequestState fontRequestState, Handler handler) {
        super(handler);
        this.callback = fontRequestState;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        this.callback.notifyChanged();
    }
}
