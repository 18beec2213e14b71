/*
 * Holds one shared MainHandlerProvider in a static field.
 */
package unnamed;

public abstract class ServiceHolder2 {
    public static final MainHandlerProvider DEFAULT = new MainHandlerProvider();
}
