/*
 * Signal source whose four collect methods each build a task holding this collector and pass it,
 * with the executor, to n1.zzd. Each one registers the returned future with the tracer under a
 * fixed code and then returns it. immediateSignal uses neither the executor nor the tracer and
 * passes Boolean.TRUE to n1.zza.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SignalCollector4
implements SignalSource {
    public final SignalContext context;
    public final ExecutorService executor;
    public final ActionTracer logger;

    public SignalCollector4(SignalContext signalContext, ExecutorService executorService, ActionTracer actionTracer) {
        this.context = signalContext;
        this.executor = executorService;
        this.logger = actionTracer;
    }

    @Override
    public final ResultFuture collectDefault() {
        ResultFuture resultFuture = com.google.android.gms.internal.ads.n1.zzd(new CollectDefaultTask(this), this.executor);
        // Each collection kind has its own trace code: 15314 here, 15302 for collectSignals, 15305
        // for collectWithBytes and 15321 for collectWithKeys.
        this.logger.traceFuture(15314, resultFuture);
        return resultFuture;
    }

    @Override
    public final ResultFuture collectSignals() {
        ResultFuture resultFuture = com.google.android.gms.internal.ads.n1.zzd(new CollectSignalsTask(this), this.executor);
        this.logger.traceFuture(15302, resultFuture);
        return resultFuture;
    }

    @Override
    public final ResultFuture collectWithBytes(TaskRequest taskRequest, byte[] bytes) {
        // The request and byte array go to the task's constructor; collectWithKeys does the same
        // with both arrays.
        ResultFuture resultFuture = com.google.android.gms.internal.ads.n1.zzd(new CollectWithBytesTask(this, taskRequest, bytes), this.executor);
        this.logger.traceFuture(15305, resultFuture);
        return resultFuture;
    }

    @Override
    public final ResultFuture collectWithKeys(TaskRequest taskRequest, byte[] bytes, byte[] otherBytes) {
        ResultFuture resultFuture = com.google.android.gms.internal.ads.n1.zzd(new CollectWithKeysTask(this, taskRequest, bytes, otherBytes), this.executor);
        this.logger.traceFuture(15321, resultFuture);
        return resultFuture;
    }

    @Override
    public final ResultFuture immediateSignal() {
        return com.google.android.gms.internal.ads.n1.zza(Boolean.TRUE);
    }
}
