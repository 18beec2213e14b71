/*
 * Sends request containers to a primary handler, or first through a secondary handler and then a
 * follow-up handler. zzb builds a ServiceContainer for this placement id from the given factory
 * and records it in lastResponse, which the synchronized zzd reads back. dispatch handles an entry
 * from an earlier step: a ready result in zzc is returned through n1.zza, and otherwise the
 * entry's container is sent to the primary handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestDispatcher2 implements RequestHandler {
    public final RequestHandler primaryHandler;
    public final RequestHandler secondaryHandler;
    public final TaskQueue cacheService;
    public final String placementId;
    public final Executor executor;
    public ServiceContainer lastResponse;

    public RequestDispatcher2(RequestHandler primaryHandler, RequestHandler secondaryHandler, TaskQueue cacheService, String placementId, Executor executor) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.cacheService = cacheService;
        this.placementId = placementId;
        this.executor = executor;
    }

    public final ResultFuture dispatch(Entry entry, RequestContext context) {
        this.lastResponse = entry.zza;
        if (entry.zzc != null) {
            // The container's zzc value is copied onto the ready result only when it is not null.
            if (entry.zza.zzc() != null) {
                entry.zzc.zzp().zzv(entry.zza.zzc());
            }
            return com.google.android.gms.internal.ads.n1.zza(entry.zzc);
        }
        entry.zza.zza().zzh(entry.zzb);
        return ((DirectRequestHandler) this.primaryHandler).zzb(context, null, entry.zza);
    }

    @Override
    public final synchronized ServiceContainer zzd() {
        return this.lastResponse;
    }

    /**
     * Synchronized, so concurrent calls build and record their containers one at a time.
     */
    public final synchronized ResultFuture zzb(RequestContext context, ServiceContainerBuilderFactory builderFactory, ServiceContainer container) {
        ServiceContainerBuilder builder = builderFactory.zza(context.zzb);
        builder.zzi(new PlacementModule(this.placementId));
        ServiceContainer built = (ServiceContainer) builder.zzh();
        built.zzb();
        built.zzb();
        com.google.android.gms.ads.internal.client.zzm adRequest = built.zzb().zzd;
        // The secondary path runs only when zzs and zzx of the request are both null. If either
        // one is set, the container becomes lastResponse and goes straight to the primary handler.
        if (adRequest.zzs == null && adRequest.zzx == null) {
            AdParams params = built.zzb();
            // PendingRequest captures the factory, the context, the executor and several AdParams
            // fields for the follow-up ConfiguredRequestHandler, which also gets this dispatcher.
            PendingRequest pendingRequest = new PendingRequest(builderFactory, context, params.zzd, params.zzg, this.executor, params.zzk, null);
            // The secondary handler's result, wrapped by AbstractBaseMessage.zzw, is passed with
            // the ConfiguredRequestHandler and the executor to n1.zzj.
            return (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzj(AbstractBaseMessage.zzw(((SecondaryRequestHandler) this.secondaryHandler).zza(context, builderFactory, built)), new ConfiguredRequestHandler(this, context, pendingRequest, builderFactory, built), this.executor);
        }
        this.lastResponse = built;
        return ((DirectRequestHandler) this.primaryHandler).zzb(context, builderFactory, this.lastResponse);
    }

    @Override
    public final ResultFuture zzc(RequestContext context, ServiceContainerBuilderFactory builderFactory, Object obj) {
        // zzb builds its own container from the factory, so only the context and the factory take
        // effect here.
        return zzb(context, builderFactory, null);
    }
}
