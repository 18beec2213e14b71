/*
 * Room migration from schema version 11 to 12 that adds an out_of_quota_policy integer column to
 * the workspec table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecOutOfQuotaPolicyMigration extends Migration {
    /**
     * Shared instance fixed to versions 11 to 12; the constructor accepts other pairs, but migrate
     * always runs the same statement.
     */
    public static final WorkSpecOutOfQuotaPolicyMigration INSTANCE = new WorkSpecOutOfQuotaPolicyMigration(11, 12);

    public WorkSpecOutOfQuotaPolicyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase connection) {
        // NOT NULL with DEFAULT 0 gives existing rows the value 0, since SQLite refuses to add a
        // NOT NULL column without a default.
        connection.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
