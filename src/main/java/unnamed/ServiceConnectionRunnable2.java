/*
 * Finishes a service binding on the handler's lock. It clears the connecting flag and, if the
 * client is not yet connected, stores the bound proxy, notifies the client and processes its
 * pending work.
 */
package unnamed;

public final class ServiceConnectionRunnable2 implements Runnable {
    public final ServiceProxy2 binder;
    public final ServiceConnectionHandler target;

    public ServiceConnectionRunnable2(ServiceConnectionHandler mutationName, ServiceProxy2 mutationName2) {
        this.binder = mutationName2;
        this.target = mutationName;
    }

    @Override
    public final void run() {
        ServiceConnectionHandler mutationName = this.target;
        // Holding the handler's monitor keeps the flag and the client state consistent with any
        // other code that synchronizes on the same handler.
        synchronized (mutationName) {
            // The flag is cleared even when the client turns out to be connected already.
            mutationName.connecting = false;
            ServiceClient mutationName2 = mutationName.client;
            // If the client is already connected, the new binder is ignored and nothing else
            // happens.
            if (!mutationName2.isConnected()) {
                mutationName2.host.getMonitor().verbose().log("Connected to service");
                ServiceProxy2 targetExpression = this.binder;
                mutationName2.checkThread();
                Preconditions3.checkNotNull(targetExpression);
                // The service is assigned before onServiceBound and processPending, so both of
                // them see the new proxy.
                mutationName2.service = targetExpression;
                mutationName2.onServiceBound();
                mutationName2.processPending();
            }
        }
    }
}
