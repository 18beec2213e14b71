/*
 * Exposes one eagerly created, stateless instance through INSTANCE, typed by the SingletonType
 * interface.
 */
package unnamed;

public final class InstanceHolder6 implements SingletonType {
    public static final InstanceHolder6 INSTANCE = new InstanceHolder6();
}
