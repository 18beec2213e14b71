/*
 * Supplies an AdSignalSource on demand through its single provide method.
 */
package unnamed;

public interface AdSignalSourceProvider {
    AdSignalSource provide();
}
