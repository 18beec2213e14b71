/*
 * Dependency factory that supports no class: canCreate always returns false and createFor always
 * throws IllegalStateException.
 */
package unnamed;

public final class NoOpDependencyFactory implements DependencyFactory {

    @Override
    public final DependencyInfo createFor(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean canCreate(Class cls) {
        return false;
    }

    public NoOpDependencyFactory() {
    }
}
