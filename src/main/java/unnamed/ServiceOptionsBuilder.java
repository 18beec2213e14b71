/*
 * A builder that collects a LongFunction and a periodic health check flag, then wraps a
 * ServiceOptionsImpl in a ServiceOptionsHolder. managedServices stays the empty ImmutableSet,
 * because nothing here changes it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class ServiceOptionsBuilder {
    public final LongFunction parent;
    public final ImmutableSet managedServices = ImmutableSet.of();
    public boolean enablePeriodicHealthCheck = false;

    public ServiceOptionsBuilder(LongFunction longFunction) {
        this.parent = longFunction;
    }

    /**
     * This can only turn the flag on; nothing turns it back off. It returns this for chaining.
     */
    public final ServiceOptionsBuilder enable() {
        this.enablePeriodicHealthCheck = true;
        return this;
    }

    /**
     * Each call builds a new impl and holder from the current fields, so a later enable call does
     * not alter options already built.
     */
    public final ServiceOptions build() {
        boolean periodicHealthCheck = this.enablePeriodicHealthCheck;
        LongFunction longFunction = this.parent;
        ImmutableSet immutableSet = this.managedServices;
        ServiceOptionsImpl serviceOptionsImpl = new ServiceOptionsImpl(longFunction, periodicHealthCheck, immutableSet);
        ServiceOptionsHolder serviceOptionsHolder = new ServiceOptionsHolder();
        serviceOptionsHolder.delegate = serviceOptionsImpl;
        return serviceOptionsHolder;
    }
}
