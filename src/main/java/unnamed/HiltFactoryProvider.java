/*
 * Single-method interface through which an object supplies its HiltFactoryFactory.
 */
package unnamed;

public interface HiltFactoryProvider {
    HiltFactoryFactory getHiltInternalFactoryFactory();
}
