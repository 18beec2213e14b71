/*
 * Holds five providers and builds a new ServiceContainer2 from them on each get. Four values are
 * fetched at once. The third provider is wrapped with LazyKt.lazy, so its value is computed only
 * when first read and then kept.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.LazyKt;

/**
 * Factory for creating ServiceContainer2 instances with 5 dependencies
 */
public final class ProviderFactory18 implements ObjectProvider {

    public final CompositeResponse provider1;
    public final CompositeResponse provider2;
    public final CompositeResponse provider3;
    public final CompositeResponse provider4;
    public final CompositeResponse provider5;

    public ProviderFactory18(CompositeResponse provider1,
                                         CompositeResponse provider2,
                                         CompositeResponse provider3,
                                         CompositeResponse provider4,
                                         CompositeResponse provider5) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static ProviderFactory18 create(
            CompositeResponse provider1,
            CompositeResponse provider2,
            CompositeResponse provider3,
            CompositeResponse provider4,
            CompositeResponse provider5
    ) {
        return new ProviderFactory18(provider1, provider2, provider3, provider4, provider5);
    }

    @Override
    public Object get() {
        // Nothing is cached: each call makes a new container and calls get on providers one, two,
        // four and five. A cast fails if any of them returns another type.
        return new ServiceContainer2(
                (ServiceDependency) provider1.get(),
                (ServiceDependency) provider2.get(),
                LazyKt.lazy(provider3),
                (ExecutorService) provider4.get(),
                (ServiceHelper) provider5.get()
        );
    }
}
