/*
 * Provider that builds a new CompositeService on every get call from the current values of four
 * other providers, and keeps no cached instance.
 */
package unnamed;

public final class QuadProvider implements ObjectProvider {
    public QuadProvider(CompositeResponse first, CompositeResponse second, CompositeResponse third, CompositeResponse fourth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    public static QuadProvider create(CompositeResponse first, CompositeResponse second, CompositeResponse third, CompositeResponse fourth) {
        return new QuadProvider(first, second, third, fourth);
    }

    @Override // unnamed.ObjectProvider
    public final CompositeService get() {
        // Arguments are evaluated left to right, so the providers are queried first to fourth.
        // Each result is cast to the constructor's parameter type, and a provider that yields the
        // wrong type fails with a ClassCastException.
        return new CompositeService((TaskScheduler2) this.firstProvider.get(), (CloseableExecutorService) this.secondProvider.get(), (SharedState) this.thirdProvider.get(), (AdLoader) this.fourthProvider.get());
    }

    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;
    public final CompositeResponse fourthProvider;
}
