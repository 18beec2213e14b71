/*
 * After migration, rewrites every WorkSpec row whose last_enqueue_time is 0 to -1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LastEnqueueTimeMigration implements DatabaseMigration {
    @Override  // unnamed.DatabaseMigration
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Fails fast on a null database.
        db.getClass();
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }
}
