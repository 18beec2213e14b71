/*
 * Callback that reports whether a given object can be saved.
 */
package unnamed;

public interface SaveabilityChecker {
    boolean canBeSaved(Object obj);
}
