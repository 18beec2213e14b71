/*
 * A singleton that passes a JobScheduler to ud7.f and returns that call's result without further
 * changes.
 */
package unnamed;

import android.app.job.JobScheduler;

public final class JobSchedulerNamespace {
    public static final JobSchedulerNamespace INSTANCE = new JobSchedulerNamespace();

    public final JobScheduler forNamespace(JobScheduler jobScheduler) {
        JobScheduler namespacedScheduler = ud7.f(jobScheduler);
        return namespacedScheduler;
    }
}
