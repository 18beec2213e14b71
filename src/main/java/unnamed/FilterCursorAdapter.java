/*
 * Declares cursor operations: replace and read the current cursor, render a row as text, and query
 * by a char sequence.
 */
package unnamed;

import android.database.Cursor;

public interface FilterCursorAdapter {
    void changeCursor(Cursor cursor);

    CharSequence convertToString(Cursor cursor);

    Cursor getCursor();

    Cursor runQueryOnBackgroundThread(CharSequence charSequence);
}
