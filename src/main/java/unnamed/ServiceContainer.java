/*
 * Exposes four ad-related objects, each through its own getter.
 */
package unnamed;

public interface ServiceContainer {
    AdComponent getPrimary();

    AdParams getSecondary();

    AdStorage getTertiary();

    AdCallback5 getQuaternary();
}
