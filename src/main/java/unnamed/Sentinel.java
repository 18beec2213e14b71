/*
 * Marker interface whose EMPTY constant is the shared DefaultSentinel instance.
 */
package unnamed;

public interface Sentinel {
    Sentinel EMPTY = DefaultSentinel.INSTANCE;
}
