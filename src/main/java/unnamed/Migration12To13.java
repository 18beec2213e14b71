/*
 * Room migration from schema 12 to 13 that backfills NULL workspec columns: required_network_type
 * becomes 0 and content_uri_triggers becomes an empty blob.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {
    public static final Migration12To13 INSTANCE = new Migration12To13(12, 13);

    public Migration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // getClass serves as a null check, throwing NullPointerException before any SQL runs when
        // db is null.
        db.getClass();
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
