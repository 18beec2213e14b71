/*
 * Provider that builds a ScheduledAdStarter on each get call. The starter combines a fresh
 * AdRequestStarter, an executor service from ExecutorProvider, and five values from injected
 * providers: a context, a scheduled executor, an int and two boolean flags. Four of those
 * providers are cast to concrete adapter types, and the executor provider's result is cast to
 * ScheduledExecutorService, so a provider or value of another type fails with ClassCastException
 * at get time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ObjectProvider {

    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse intProvider;
    public final CompositeResponse flagProvider;
    public final CompositeResponse secondFlagProvider;


    public ScheduledExecutorFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5) {
        this.contextProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
        this.intProvider = compositeResponse3;
        this.flagProvider = compositeResponse4;
        this.secondFlagProvider = compositeResponse5;
    }

    /**
     * Maps argument 2 to the context, 3 to the scheduled executor, 5 to the int, and 6 and 7 to
     * the two flags; arguments 1 and 4 are not passed to the constructor.
     */
    public static ScheduledExecutorFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7) {
        return new ScheduledExecutorFactory(compositeResponse2, compositeResponse3, compositeResponse5, compositeResponse6, compositeResponse7);
    }

    @Override
    public final ScheduledAdStarter get() {
        // A new starter is created on every call rather than kept in a field.
        AdRequestStarter starter = AdRequestStarters.create();
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        CloseableExecutorService reusableExecutor = ExecutorProvider.provideExecutorService();
        int i = ((IntegerSupplierAdapter) this.intProvider).getValue();
        boolean secondFlag = ((BooleanSupplierAdapter) this.flagProvider).getValue();
        boolean thirdFlag = ((BooleanSupplierAdapter2) this.secondFlagProvider).getValue();
        return new ScheduledAdStarter(starter, context, executor, reusableExecutor, i, secondFlag, thirdFlag);
    }
}
