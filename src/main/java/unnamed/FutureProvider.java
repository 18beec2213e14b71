/*
 * Supplies a ProviderFuture through a single get method.
 */
package unnamed;

public interface FutureProvider {
    ProviderFuture get();
}
