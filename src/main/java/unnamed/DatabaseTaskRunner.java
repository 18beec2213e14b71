/*
 * Submits a call that opens the writable database on the executor. That future, an
 * OfflineSignalDbCallback holding this runner and the mapper, and the executor itself are then
 * passed to n1.zzr.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseTaskRunner {
    public final DatabaseHelper database;
    public final CloseableExecutorService executor;

    public DatabaseTaskRunner(DatabaseHelper databaseHelper, CloseableExecutorService closeableExecutorService) {
        this.database = databaseHelper;
        this.executor = closeableExecutorService;
    }

    public final void executeOnDatabase(Mapper mapper) {
        // Wrapping the call in a Callable means the database is opened on the executor thread, not
        // on the caller's thread.
        Callable callable = this.database::getWritableDatabase;
        CloseableExecutorService closeableExecutorService = this.executor;
        com.google.android.gms.internal.ads.n1.zzr(closeableExecutorService.submitCallable(callable), new OfflineSignalDbCallback(this, mapper), closeableExecutorService);
    }
}
