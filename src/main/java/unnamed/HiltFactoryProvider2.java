/*
 * Exposes one getter that returns a HiltInternalFactoryFactory.
 */
package unnamed;

public interface HiltFactoryProvider2 {
    HiltInternalFactoryFactory getHiltInternalFactoryFactory();
}
