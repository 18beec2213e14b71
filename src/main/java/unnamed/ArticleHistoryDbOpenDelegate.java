/*
 * Room open delegate for a one-table database of article read history. It creates or drops the
 * articleHistories table, which has a unique index on userId, grpcode, fldid, dataid and
 * boardType, and stores the identity hash in room_master_table. On validation it checks that the
 * live table matches the expected columns and index. onOpen passes each opened connection to the
 * database so its invalidation tracker is set up, and onPreMigrate removes FTS sync triggers
 * before migrations run.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB_Impl;

public final class ArticleHistoryDbOpenDelegate extends RoomOpenDelegate {
    public final ArticleHistoryDB_Impl database;

    public ArticleHistoryDbOpenDelegate(ArticleHistoryDB_Impl impl) {
        // Room's constructor takes the schema version, then the identity hash, then the legacy
        // hash. The first hash must equal the value that createAllTables writes into
        // room_master_table row 42, so change the two together.
        super(2, "c382e569b05bd988c90d1ecc6d9ac802", "3ea889697e0c19e9374bdeec52b7626b");
        database = impl;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // getClass() throws NullPointerException on a null connection before any SQL runs; the
        // other callbacks use the same check.
        connection.getClass();
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `articleHistories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `readDate` INTEGER NOT NULL, `grpcode` TEXT NOT NULL, `fldid` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `cafeName` TEXT NOT NULL, `boardName` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `regDttm` INTEGER NOT NULL, `boardType` TEXT NOT NULL)");
        // Because the index is unique, two rows with the same userId, grpcode, fldid, dataid and
        // boardType violate the constraint.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_articleHistories_userId_grpcode_fldid_dataid_boardType` ON `articleHistories` (`userId`, `grpcode`, `fldid`, `dataid`, `boardType`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row with id 42, so running creation again
        // overwrites the stored hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c382e569b05bd988c90d1ecc6d9ac802')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Only the data table is dropped; room_master_table and its hash remain.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `articleHistories`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        connection.getClass();
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        // This runs before migrations, so FTS sync triggers do not act on tables while they are
        // being changed.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares the expected articleHistories schema with the one found in the database.
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // The arguments are name, type, NOT NULL, primary-key position, default and origin.
        // Position 1 makes id the only key column, 0 excludes the others, and the final 1 marks
        // the column as declared by the entity.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columns.put("readDate", new TableInfo.Column("readDate", "INTEGER", true, 0, null, 1));
        columns.put("grpcode", new TableInfo.Column("grpcode", "TEXT", true, 0, null, 1));
        columns.put("fldid", new TableInfo.Column("fldid", "TEXT", true, 0, null, 1));
        columns.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0, null, 1));
        columns.put("cafeName", new TableInfo.Column("cafeName", "TEXT", true, 0, null, 1));
        columns.put("boardName", new TableInfo.Column("boardName", "TEXT", true, 0, null, 1));
        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        columns.put("regDttm", new TableInfo.Column("regDttm", "INTEGER", true, 0, null, 1));
        columns.put("boardType", new TableInfo.Column("boardType", "TEXT", true, 0, null, 1));
        LinkedHashSet<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
        Set<TableInfo.Index> indices = new LinkedHashSet<>();
        // The five ASC orders pair with the five column names. The comparison fails if the name,
        // uniqueness, column order or sort order of the index read back differs.
        indices.add(new TableInfo.Index("index_articleHistories_userId_grpcode_fldid_dataid_boardType", true, java.util.Arrays.asList("userId", "grpcode", "fldid", "dataid", "boardType"), java.util.Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        TableInfo expected = new TableInfo("articleHistories", columns, foreignKeys, indices);
        TableInfo found = TableInfo.Companion.read(connection, "articleHistories");
        // A false result carries both table descriptions, so the differing column or index can be
        // read off the message Room reports.
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "articleHistories(net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
