/*
 * SQLite cursor factory with two behaviours chosen by kind. Kind 0 binds query arguments through a
 * QueryBinder and returns a plain SQLiteCursor. Any other kind hands cursor creation to a
 * CursorCreator.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * Holds a QueryBinder when kind is 0 and a CursorCreator otherwise, and is cast to that type.
     */
    public final Object target;

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                CursorSupport.Helper helper = CursorSupport.INSTANCE;
                QueryBinder queryBinder = (QueryBinder) this.target;
                // A null query throws here, before any binding is attempted.
                Objects.requireNonNull(sQLiteQuery);
                // Arguments are bound onto the query before the cursor is built, so the cursor
                // runs with them already in place.
                queryBinder.bindTo(new QueryBindings(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                CursorSupport.Helper helper2 = CursorSupport.INSTANCE;
                return (Cursor) ((CursorCreator) this.target).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }

    public CursorFactoryAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
