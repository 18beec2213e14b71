/*
 * Builds a new CompositeService on every get call from the shared executor and the values of the
 * two stored providers.
 */
package unnamed;

public final class CompositeProvider implements ObjectProvider {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;

    public CompositeProvider(DependencyProvider firstProvider, DependencyProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final CompositeService get() {
        // The first provider must be a PrimaryDependencyProvider and the second must yield a
        // SecondaryDependency, or the casts throw ClassCastException.
        return new CompositeService(ExecutorProvider.executor(), ((PrimaryDependencyProvider) firstProvider).get(), (SecondaryDependency) secondProvider.get());
    }

    public static CompositeProvider create(
            DependencyProvider unusedProvider, DependencyProvider firstProvider, DependencyProvider secondProvider) {
        return new CompositeProvider(firstProvider, secondProvider);
    }
}
