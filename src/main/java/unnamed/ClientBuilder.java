/*
 * Collects the inputs for a d instance and fills any that are unset with defaults before
 * constructing it. Only the context is required, and it is checked first. Defaults are stored back
 * into the fields, so a second build call reuses the same clock, suppliers, scheduler and factory.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import com.google.common.base.Suppliers;

public final class ClientBuilder {
    public Context context;
    public ValueProvider3 clock;
    public ValueProvider3 executorSupplier;
    public ClientScheduler scheduler;
    public ValueProvider3 interceptorSupplier;
    public ServiceFactory serviceFactory;

    public ClientBuilder() {
    }

    public final ClientBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final com.google.android.gms.internal.measurement.d build() {
        Preconditions4.checkNotNull(this.context);
        if (this.clock == null) {
            this.clock = com.google.android.gms.internal.measurement.d.m;
        }
        if (this.executorSupplier == null) {
            Context context = this.context;
            // Read only; the value is not used.
            Object lock = com.google.android.gms.internal.measurement.d.j;
            // Suppliers.memoize runs the wrapped supplier on the first get and returns the cached
            // result afterwards, so the executor is created lazily and once.
            this.executorSupplier = Suppliers.memoize(new ContextExecutorSupplier(context));
        }
        if (this.scheduler == null) {
            // The scheduler and service factory receive the builder itself, after the clock and
            // executor supplier defaults are already filled in.
            this.scheduler = new ClientScheduler(this);
        }
        if (this.interceptorSupplier == null) {
            Context context2 = this.context;
            // Read only; the value is not used.
            Object lock = com.google.android.gms.internal.measurement.d.j;
            ArrayList arrayList = new ArrayList();
            // The order is fixed: the registry's interceptor for this context comes before
            // DefaultInterceptor.
            Collections.addAll(arrayList, new Interceptor[]{InterceptorRegistry.getInstance(context2).getInterceptor(), new DefaultInterceptor()});
            this.interceptorSupplier = Suppliers.memoize(new InterceptorListSupplier(arrayList));
        }
        if (this.serviceFactory == null) {
            this.serviceFactory = new ServiceFactory(this);
        }
        return new com.google.android.gms.internal.measurement.d(this.context, this.clock, this.executorSupplier, this.scheduler, this.interceptorSupplier, this.serviceFactory);
    }
}
