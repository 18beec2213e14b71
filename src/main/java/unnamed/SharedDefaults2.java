/*
 * Holds one process-wide DefaultsRegistry, created when the class is first loaded.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final DefaultsRegistry sharedInstance;
    static {
        sharedInstance = new DefaultsRegistry();
    }
}
