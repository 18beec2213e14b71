/*
 * Hands out scheduler IDs from a WorkManager database. Each allocation callable runs inside a
 * database transaction, and its Number result is unboxed to an int.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {

    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        // A null database is rejected with NullPointerException at construction.
        workDatabase.getClass();
        this.workDatabase = workDatabase;
    }

    public final int nextAlarmManagerId() {
        NextAlarmManagerIdCallable alarmIdCallable = new NextAlarmManagerIdCallable(this, 8);
        Object result = workDatabase.runInTransaction(alarmIdCallable);
        // A null transaction result throws NullPointerException before the cast to Number.
        result.getClass();
        return ((Number) result).intValue();
    }

    public final int nextJobSchedulerIdWithRange(int minId, int maxId) {
        NextJobSchedulerIdCallable callable = new NextJobSchedulerIdCallable(this, minId, maxId);
        Object result = workDatabase.runInTransaction(callable);
        result.getClass();
        return ((Number) result).intValue();
    }
}
