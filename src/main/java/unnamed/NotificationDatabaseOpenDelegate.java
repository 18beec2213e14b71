/*
 * Tells Room how to create, drop, open and check the notification database's single
 * NotificationData table. createAllTables writes the table and the master row holding the schema's
 * identity hash. onOpen starts change tracking. onValidateSchema compares the live table with the
 * expected one, so a differing schema is reported rather than used.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.push.NotificationDatabase_Impl;

/**
 * Room's open delegate of NotificationDatabase: the one table NotificationData of the push records
 * (PushNotification; NotificationDataInserter writes its columns).
 */
public final class NotificationDatabaseOpenDelegate extends RoomOpenDelegate {

	public final NotificationDatabase_Impl database;

	public NotificationDatabaseOpenDelegate(NotificationDatabase_Impl database) {
		// Schema version 1. The same identity hash is passed for the current and legacy checks,
		// and createAllTables also writes it into room_master_table, so Room can tell whether an
		// existing file matches this schema.
		super(1, "23cf780d93162e30ed2fea60132ef46f", "23cf780d93162e30ed2fea60132ef46f");
		this.database = database;
	}

	@Override
	public void createAllTables(SQLiteConnection connection) {
		// mId is the autoincrement key. The other three columns are NOT NULL, so every insert must
		// supply notificationId, pushGroup and alert.
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotificationData` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `pushGroup` TEXT NOT NULL, `alert` TEXT NOT NULL)");
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23cf780d93162e30ed2fea60132ef46f')");
	}

	@Override
	public void dropAllTables(SQLiteConnection connection) {
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotificationData`");
	}

	@Override
	public void onCreate(SQLiteConnection connection) {
	}

	@Override
	public void onOpen(SQLiteConnection connection) {
		// Links the open connection to the database's invalidation tracker, so queries observing
		// NotificationData are refreshed after writes.
		this.database.initInvalidationTracker(connection);
	}

	@Override
	public void onPostMigrate(SQLiteConnection connection) {
	}

	@Override
	public void onPreMigrate(SQLiteConnection connection) {
		DBUtil.dropFtsSyncTriggers(connection);
	}

	@Override
	public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
		Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
		// The fourth argument is the column's position in the primary key: 1 for mId, and 0 for
		// columns outside it.
		columns.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, 1));
		columns.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
		columns.put("pushGroup", new TableInfo.Column("pushGroup", "TEXT", true, 0, null, 1));
		columns.put("alert", new TableInfo.Column("alert", "TEXT", true, 0, null, 1));
		Set<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
		Set<TableInfo.Index> indices = new LinkedHashSet<>();
		TableInfo expected = new TableInfo("NotificationData", columns, foreignKeys, indices);
		TableInfo found = TableInfo.Companion.read(connection, "NotificationData");
		// Any difference in columns, foreign keys or indices makes the result invalid, and the
		// message carries both table descriptions.
		return !expected.equals(found) ? new RoomOpenDelegate.ValidationResult(false, "NotificationData(unnamed.PushNotification).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenDelegate.ValidationResult(true, null);
	}
}
