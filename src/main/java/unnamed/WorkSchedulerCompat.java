/*
 * Returns the given JobScheduler's view scoped to the androidx.work.systemjobscheduler namespace
 * via forNamespace.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class WorkSchedulerCompat {
    public static JobScheduler getNamespacedScheduler(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
