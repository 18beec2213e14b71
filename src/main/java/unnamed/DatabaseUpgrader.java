/*
 * Single-method callback that performs an upgrade step on the SQLiteDatabase it receives.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseUpgrader {
    void upgrade(SQLiteDatabase sQLiteDatabase);
}
