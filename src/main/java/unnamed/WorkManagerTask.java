/*
 * Runs one of two WorkManagerCore maintenance actions, chosen by type. Type 0 runs a ClickAction
 * with code 11 inside a Room transaction on the work database. Any other type first cancels all
 * JobScheduler jobs in all namespaces, then resets the scheduled state of work specs, and then
 * schedules through the configured schedulers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.room.RoomDatabase;

public final class WorkManagerTask implements Function0 {
    public final int type;
    public final WorkManagerCore workManager;

    public WorkManagerTask(WorkManagerCore workManagerCore, int i) {
        this.type = i;
        this.workManager = workManagerCore;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        final WorkManagerCore workManager = this.workManager;
        // Only 0 has its own branch; every other value, negatives included, takes the default
        // path.
        switch (i) {
            case 0:
                final RoomDatabase workDatabase = workManager.getWorkDatabase();
                // Null check: throws NullPointerException before the transaction if there is no
                // database.
                workDatabase.getClass();
                workDatabase.runInTransaction(new ClickAction(11, workDatabase, workManager));
                return Unit.INSTANCE;
            default:
                String str = WorkManagerCore.TAG;
                JobSchedulerHelper.cancelAllInAllNamespaces(workManager.getApplicationContext());
                // The reset runs after cancelling and before scheduling, so scheduling starts from
                // the cleared state and not from the jobs just cancelled.
                workManager.getWorkDatabase().workSpecDao().resetScheduledState();
                SchedulerRunner.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                return Unit.INSTANCE;
        }
    }
}
