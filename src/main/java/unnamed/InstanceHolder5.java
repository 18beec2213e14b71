/*
 * Holds one eagerly created shared instance, returned by getInstance.
 */
package unnamed;

public final class InstanceHolder5 {
    public static volatile InstanceHolder5 instance = new InstanceHolder5();

    public static InstanceHolder5 getInstance() {
        return instance;
    }
}
