/*
 * Supplies the DefaultDispatcher base with two lists of factories. The adapter list holds a
 * CompletableFuture adapter factory followed by an executor-backed callback adapter factory, and
 * the converter list holds one optional-response converter factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class CallAdapterProvider extends DefaultDispatcher {
    @Override
    public final List createCallAdapterFactories(Executor executor) {
        CompletableFutureAdapterFactory completableFutureAdapterFactory = new CompletableFutureAdapterFactory();
        ExecutorCallbackAdapterFactory defaultCallAdapterFactory = new ExecutorCallbackAdapterFactory(executor);
        // The list keeps this order, with the CompletableFuture factory first, and it is
        // fixed-size because Arrays.asList backs it with the array.
        return Arrays.asList(new CallAdapterFactory[]{completableFutureAdapterFactory, defaultCallAdapterFactory});
    }

    @Override
    public final List createConverterFactories() {
        return Collections.singletonList(new OptionalResponseConverterFactory());
    }
}
