/*
 * Room open delegate for a database with two tables, cafeReadUnreadHistory and visitLog. Room
 * calls createAllTables to build the schema, dropAllTables to remove the entity tables,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare the live schema
 * with the expected one, and onOpen once the connection is ready. The identity hash given to the
 * superclass is the same string written into room_master_table, so a database created here stores
 * the hash this delegate expects.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.db.CafeDatabase_Impl;

public final class CafeDatabaseOpenDelegate extends RoomOpenDelegate {

	public final CafeDatabase_Impl database;

	public CafeDatabaseOpenDelegate(CafeDatabase_Impl database) {
		// Passes version 6 and the same identity hash as both the current and the legacy hash; any
		// entity change must update both of these and the hash inserted in createAllTables.
		super(6, "46004cd457ccdf0243e97c6bc7b700a7", "46004cd457ccdf0243e97c6bc7b700a7");
		this.database = database;
	}

	@Override
	public void createAllTables(SQLiteConnection connection) {
		// autoId has no NOT NULL here, unlike in visitLog, and onValidateSchema mirrors that with
		// notNull false for this table and true for the other.
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cafeReadUnreadHistory` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT, `grpId` TEXT NOT NULL, `fldId` TEXT NOT NULL, `dataId` TEXT NOT NULL, `updateDate` TEXT NOT NULL, `postReadDate` TEXT, `latestReadCommentId` TEXT NOT NULL)");
		// The unique index allows at most one row per (grpId, fldId, dataId) triple, so a second
		// plain insert of the same triple fails.
		SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_cafeReadUnreadHistory_grpId_fldId_dataId` ON `cafeReadUnreadHistory` (`grpId`, `fldId`, `dataId`)");
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `visitLog` (`userId` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grpcode` TEXT, `fldid` TEXT, `dataid` TEXT, `tableid` INTEGER, `postid` TEXT)");
		SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_visitLog_userId_date_type` ON `visitLog` (`userId`, `date`, `type`)");
		// Room keeps a single row in room_master_table holding the schema hash; INSERT OR REPLACE
		// overwrites that row if tables are created again.
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46004cd457ccdf0243e97c6bc7b700a7')");
	}

	@Override
	public void dropAllTables(SQLiteConnection connection) {
		// Only the two entity tables are dropped; room_master_table remains and is rewritten by
		// the next createAllTables.
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cafeReadUnreadHistory`");
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `visitLog`");
	}

	@Override
	public void onCreate(SQLiteConnection connection) {
	}

	@Override
	public void onOpen(SQLiteConnection connection) {
		// Registers this connection with the database's invalidation tracker so that table changes
		// can be reported to observers.
		this.database.initInvalidationTracker(connection);
	}

	@Override
	public void onPostMigrate(SQLiteConnection connection) {
	}

	@Override
	public void onPreMigrate(SQLiteConnection connection) {
		// Removes Room's FTS sync triggers before the migration steps run.
		DBUtil.dropFtsSyncTriggers(connection);
	}

	@Override
	public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
		// Each Column is (name, type, notNull, primary key position, default value, created-from);
		// position 1 marks autoId as the only key column and 0 means not part of the key.
		Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
		columns.put("autoId", new TableInfo.Column("autoId", "INTEGER", false, 1, null, 1));
		columns.put("grpId", new TableInfo.Column("grpId", "TEXT", true, 0, null, 1));
		columns.put("fldId", new TableInfo.Column("fldId", "TEXT", true, 0, null, 1));
		columns.put("dataId", new TableInfo.Column("dataId", "TEXT", true, 0, null, 1));
		columns.put("updateDate", new TableInfo.Column("updateDate", "TEXT", true, 0, null, 1));
		columns.put("postReadDate", new TableInfo.Column("postReadDate", "TEXT", false, 0, null, 1));
		columns.put("latestReadCommentId", new TableInfo.Column("latestReadCommentId", "TEXT", true, 0, null, 1));
		Set<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
		Set<TableInfo.Index> indices = new LinkedHashSet<>();
		indices.add(new TableInfo.Index("index_cafeReadUnreadHistory_grpId_fldId_dataId", true, Arrays.asList("grpId", "fldId", "dataId"), Arrays.asList("ASC", "ASC", "ASC")));
		TableInfo expected = new TableInfo("cafeReadUnreadHistory", columns, foreignKeys, indices);
		TableInfo.Companion companion = TableInfo.Companion;
		TableInfo found = companion.read(connection, "cafeReadUnreadHistory");
		// TableInfo equality compares columns, foreign keys and indices; if, say, grpId were
		// nullable on the device, notNull would differ, this branch would return failure with both
		// descriptions in the message, and visitLog would not be checked at all.
		if (!expected.equals(found)) {
			return new RoomOpenDelegate.ValidationResult(false, "cafeReadUnreadHistory(net.daum.android.cafe.db.history.readunread.CafeReadUnreadHistoryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
		} else {
			columns = new LinkedHashMap<>();
			columns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
			columns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
			columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
			columns.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, 1));
			columns.put("grpcode", new TableInfo.Column("grpcode", "TEXT", false, 0, null, 1));
			columns.put("fldid", new TableInfo.Column("fldid", "TEXT", false, 0, null, 1));
			columns.put("dataid", new TableInfo.Column("dataid", "TEXT", false, 0, null, 1));
			columns.put("tableid", new TableInfo.Column("tableid", "INTEGER", false, 0, null, 1));
			columns.put("postid", new TableInfo.Column("postid", "TEXT", false, 0, null, 1));
			foreignKeys = new LinkedHashSet<>();
			indices = new LinkedHashSet<>();
			indices.add(new TableInfo.Index("index_visitLog_userId_date_type", false, Arrays.asList("userId", "date", "type"), Arrays.asList("ASC", "ASC", "ASC")));
			expected = new TableInfo("visitLog", columns, foreignKeys, indices);
			found = companion.read(connection, "visitLog");
			// Success with a null message is returned only when both tables matched.
			return !expected.equals(found)? new RoomOpenDelegate.ValidationResult(false, "visitLog(net.daum.android.cafe.db.history.visit.VisitLogEntity).\n Expected:\n" + expected + "\n Found:\n" + found): new RoomOpenDelegate.ValidationResult(true, null);
		}
	}
}
