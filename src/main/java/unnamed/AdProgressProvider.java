/*
 * Declares a single accessor that supplies the current AdProgress.
 */
package unnamed;

public interface AdProgressProvider {
    AdProgress getAdProgress();
}
