/*
 * Runs after a remote service connects. Under the owner's lock it clears the connecting flag and,
 * if the host is not yet connected, installs the service proxy, notifies the host and runs queued
 * tasks. Afterwards it shuts down the host's executor and drops it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionRunnable implements Runnable {
    public final ServiceProxy2 service;
    public final RemoteServiceConnection owner;

    public ServiceConnectionRunnable(RemoteServiceConnection owner, ServiceProxy2 service) {
        this.service = service;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RemoteServiceConnection owner = this.owner;
        synchronized (owner) {
            owner.connecting = false;
            EventServiceHost host = owner.host;
            // An already connected host keeps its current proxy, so a repeated callback neither
            // replaces it nor reruns pending tasks.
            if (!host.isConnected()) {
                host.runtime.getLogger().verbose().log("Connected to remote service");
                ServiceProxy2 serviceProxy = service;
                host.checkOnWorkerThread();
                Preconditions2.checkNotNull(serviceProxy);
                host.remoteService = serviceProxy;
                host.onConnected();
                host.processPendingTasks();
            }
        }
        // This runs outside the lock. shutdownNow interrupts running work, and nulling the field
        // keeps a later run from shutting it down again.
        EventServiceHost host = this.owner.host;
        ExecutorService executor = host.executor;
        if (executor != null) {
            executor.shutdownNow();
            host.executor = null;
        }
    }
}
