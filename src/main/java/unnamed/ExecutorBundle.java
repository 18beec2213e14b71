/*
 * Base class that holds the executor, scheduler and failure mapper shared by the future chains it
 * builds; subclasses supply getName for a key object. chainSingle and chainAll wrap one or more
 * ResultFutures, together with this bundle and the key, into builders.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ExecutorBundle {
    public static final ResultFuture nullFuture = com.google.android.gms.internal.ads.n1.zza(null);
    public final CloseableExecutorService source;
    public final ScheduledExecutorService scheduler;
    public final CallbackRegistry3 failureMapper;

    public ExecutorBundle(CloseableExecutorService closeableExecutorService, ScheduledExecutorService scheduledExecutorService, CallbackRegistry3 callbackRegistry3) {
        this.source = closeableExecutorService;
        this.scheduler = scheduledExecutorService;
        this.failureMapper = callbackRegistry3;
    }

    public abstract String getName(Object obj);

    public final FutureChainBuilder chainSingle(Object obj, ResultFuture resultFuture) {
        List singletonList = Collections.singletonList(resultFuture);
        // The same future is passed three times: as the input, as the only list element and as the
        // last argument.
        return new FutureChainBuilder(this, obj, null, resultFuture, singletonList, resultFuture);
    }

    public final FutureAllBuilder chainAll(Object obj, ResultFuture... resultFutureArr) {
        // A fixed-size list view backed by the varargs array.
        List asList = Arrays.asList(resultFutureArr);
        return new FutureAllBuilder(this, obj, asList);
    }
}
