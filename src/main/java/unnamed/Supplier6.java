/*
 * Supplies the currently active ad signal provider when asked.
 */
package unnamed;

public interface Supplier6 {
    AdSignalProvider getActiveAdSignalProvider();
}
