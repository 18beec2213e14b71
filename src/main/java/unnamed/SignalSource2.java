/*
 * Interface with one method that returns a SignalHandle.
 */
package unnamed;

public interface SignalSource2 {

    SignalHandle getSignal();
}
