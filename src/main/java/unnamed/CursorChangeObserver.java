/*
 * Keeps an adapter's cursor current: when observed content changes, it requeries the adapter's
 * cursor and records whether that worked, but only while the adapter has autoRequery on.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
    public final CursorBackedAdapter cursorHolder;

    public CursorChangeObserver(CursorBackedAdapter cursorAdapter) {
        // Handler() binds to the constructing thread's Looper, so onChange runs on that thread and
        // construction needs a thread that has one.
        super(new Handler());
        this.cursorHolder = cursorAdapter;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
        CursorBackedAdapter cursorAdapter = this.cursorHolder;
        if (cursorAdapter.autoRequery) {
            Cursor cursor = cursorAdapter.cursor;
            if (cursor == null || cursor.isClosed()) {
                return;
            }
            // requery returns false on failure, which marks the adapter's data as not valid.
            cursorAdapter.dataValid = cursorAdapter.cursor.requery();
        }
    }
}
