/*
 * Holds one shared InstanceHolder4, created when the class is initialized and exposed as INSTANCE.
 */
package unnamed;

public final class InstanceHolder4 {
    public static final InstanceHolder4 INSTANCE;

    static {
        INSTANCE = new InstanceHolder4();
    }
}
