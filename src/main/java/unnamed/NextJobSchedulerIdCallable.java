/*
 * Reads the stored next job scheduler id from a WorkDatabase and returns it when it lies within
 * minId to maxId inclusive; otherwise it returns minId and stores minId + 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobSchedulerIdCallable implements Callable {
    public final WorkDatabaseHolder holder;
    public final int minId;
    public final int maxId;

    public NextJobSchedulerIdCallable(WorkDatabaseHolder holder, int minId, int maxId) {
        this.holder = holder;
        this.minId = minId;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = this.holder.workDatabase;
        int nextId = SchedulerIdHelper._access$nextId(database, "next_job_scheduler_id");
        int currentId;
        // For example, with minId 0 and maxId 100, a stored 150 yields 0 and stores 1, while 42 is
        // returned as is.
        if (nextId < this.minId || nextId > this.maxId) {
            // Out of range: restart the sequence at the lower bound
            SchedulerIdHelper._access$updatePreference(database, "next_job_scheduler_id", this.minId + 1);
            currentId = this.minId;
        } else {
            return nextId;
        }
        return currentId;
    }
}
