/*
 * Declares one no-argument, no-result operation, zza, for implementers to supply.
 */
package unnamed;

public interface SimpleAction {
    void zza();
}
