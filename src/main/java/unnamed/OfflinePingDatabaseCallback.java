/*
 * Callback for fetching the offline ping database. On success it runs the mapper against the
 * database, and on failure it only logs the error message. The owner argument is not stored.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingDatabaseCallback implements ResultCallback3 {

    public final Mapper mapper;

    public OfflinePingDatabaseCallback(OfflinePingDatabaseOwner owner, Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void onFailure(Throwable th) {
        String valueOf = String.valueOf(th.getMessage());
        int logLevel = LogTags.logLevel;
        Logger5.log("Failed to get offline buffered ping database: ".concat(valueOf));
    }

    @Override
    public final void onSuccess(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        try {
            // Any exception from the mapper is caught and logged with its message, so it never
            // reaches whoever delivered the database.
            this.mapper.apply(database);
        } catch (Exception e) {
            String valueOf = String.valueOf(e.getMessage());
            int logLevel = LogTags.logLevel;
            Logger5.log("Error executing function on offline buffered ping database: ".concat(valueOf));
        }
    }
}
