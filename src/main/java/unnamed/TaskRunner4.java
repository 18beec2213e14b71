/*
 * Pipeline stage that loads with an AdRequestLoader built from the service and executor, then
 * passes the result through a LoadedResultTransform and an ExceptionFallback for Exception, all on
 * the same executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.n1;

import java.util.concurrent.Executor;

public final class TaskRunner4 implements PipelineStage {
    public final AdRequestHandler2 service;
    public final Executor executor;
    public final ExecutionContext executionContext;

    public TaskRunner4(final AdRequestHandler2 service, final Executor executor) {
        this.executionContext = new ExecutionContext();
        this.service = service;
        this.executor = executor;
    }

    @Override
    public final Object getDefault() {
        return null;
    }

    @Override
    public final ResultFuture run(final StageInput stageInput, final Transformer4 transformer4, final Object o) {
        // The third argument is ignored and no service container is passed, so the loader and the
        // transform both receive null.
        return this.runWithFallback(stageInput, transformer4, null);
    }

    public final ResultFuture runWithFallback(final StageInput ambTask, final Transformer4 transformer4, final ServiceContainer serviceContainer) {
        return (AbstractBaseMessage) n1.zzg((AbstractBaseMessage) n1.zzj(AbstractBaseMessage.from(new AdRequestLoader(service, serviceContainer, executor).get()), new LoadedResultTransform(this, serviceContainer), executor), Exception.class, new ExceptionFallback(), executor);
    }
}
