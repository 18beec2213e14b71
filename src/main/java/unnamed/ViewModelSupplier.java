/*
 * Provider that builds a fresh TimedFutureTask on every get call from four injected providers,
 * reading each one at that moment.
 */
package unnamed;

import java.util.Map;

public final class ViewModelSupplier implements ObjectProvider {
    public final CompositeResponse first;
    public final CompositeResponse second;
    public final CompositeResponse third;
    public final CompositeResponse fourth;

    public ViewModelSupplier(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4) {
        this.first = compositeResponse;
        this.second = compositeResponse2;
        this.third = compositeResponse3;
        this.fourth = compositeResponse4;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static ViewModelSupplier of(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4) {
        return new ViewModelSupplier(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Providers are read in order, first to fourth, and cast to EventTypeBuilder, Map,
        // AdConfig2 and ActionTracer. A value of another type throws ClassCastException, and no
        // result is cached.
        return new TimedFutureTask((EventTypeBuilder) this.first.get(), (Map) this.second.get(), (AdConfig2) this.third.get(), (ActionTracer) this.fourth.get());
    }
}
