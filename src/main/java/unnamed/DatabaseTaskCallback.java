/*
 * A callback that, given an open SQLiteDatabase, queues a DatabaseTask for the table and request
 * on the owner's executor and returns at once.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTaskCallback implements Mapper {
    public final DatabaseHost owner;
    public final TableRequest request;
    public final String tableName;

    public DatabaseTaskCallback(DatabaseHost databaseHost, TableRequest tableRequest, String str) {
        this.owner = databaseHost;
        this.request = tableRequest;
        this.tableName = str;
    }

    @Override // unnamed.Mapper
    public final Object runOnDatabase(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        DatabaseTask databaseTask = new DatabaseTask(sQLiteDatabase, this.tableName, this.request);
        this.owner.executor.execute(databaseTask);
        return null;
    }
}
