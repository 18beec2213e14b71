/*
 * Runs a task against a bound service and starts the binding first when needed. With no service
 * and no bind in progress, it queues the task, sets binding and calls bindService. If a bind is
 * already under way, it only queues the task. Otherwise the service is set, and the task runs
 * directly on the current thread.
 */
package unnamed;

import java.util.ArrayList;

public final class BindServiceTask implements Runnable {
    public final ServiceClient client;
    public final Runnable runnable;

    public BindServiceTask(ServiceClient serviceClient, Runnable runnable) {
        this.client = serviceClient;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceClient serviceClient = this.client;
        Runnable runnable = this.runnable;
        if (serviceClient.service == null && !serviceClient.binding) {
            serviceClient.logger.info("Initiate binding to the service.");
            ArrayList arrayList = serviceClient.pendingTasks;
            synchronized (arrayList) {
                arrayList.add(runnable);
            }
            serviceClient.connection = new ServiceBinding(serviceClient);
            serviceClient.binding = true;
            // On success the task stays in pendingTasks. On failure binding is reset and every
            // pending task, this one included, is discarded without running.
            if (serviceClient.context.bindService(serviceClient.bindIntent, serviceClient.connection, 65)) {
                return;
            }
            serviceClient.logger.info("Failed to bind to the service.");
            serviceClient.binding = false;
            ArrayList pending = serviceClient.pendingTasks;
            synchronized (pending) {
                pending.clear();
            }
            return;
        }
        if (serviceClient.binding) {
            serviceClient.logger.info("Waiting to bind to the service.");
            ArrayList arrayList2 = serviceClient.pendingTasks;
            synchronized (arrayList2) {
                arrayList2.add(runnable);
            }
        } else {
            runnable.run();
        }
    }
}
