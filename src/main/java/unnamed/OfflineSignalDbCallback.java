/*
 * Result callback for opening the offline signal database: on success it runs the stored mapper
 * against the SQLiteDatabase, and on failure it logs the error. Exceptions from the mapper are
 * caught and logged, so neither path propagates an error to the caller.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements ResultCallback3 {
    public final Mapper store;

    /**
     * The source argument is accepted but not kept; only the mapper is stored.
     */
    public OfflineSignalDbCallback(OfflineSignalDbSource offlineSignalDbSource, Mapper mapper) {
        this.store = mapper;
    }

    @Override
    public final void onSuccess(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        try {
            this.store.apply(sQLiteDatabase);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the log line is always
            // built.
            String valueOf = String.valueOf(e.getMessage());
            int level = AdsLogging.level;
            Logger5.error("Error executing function on offline signal database: ".concat(valueOf));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Same null handling as onSuccess: a throwable without a message logs "null".
        String valueOf = String.valueOf(th.getMessage());
        int level = AdsLogging.level;
        Logger5.error("Failed to get offline signal database: ".concat(valueOf));
    }
}
