/*
 * Holds one shared DefaultInstanceBuilder, created once when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultInstanceBuilder DEFAULT_INSTANCE = new DefaultInstanceBuilder();
}
