/*
 * Exposes a pair of getters, one returning a PrimaryAdFactory and one a SecondaryAdFactory.
 */
package unnamed;

public interface AdFactoryProvider {
    PrimaryAdFactory getFirstFactory();

    SecondaryAdFactory getSecondFactory();
}
