/*
 * Single-method callback that receives one long value per event.
 */
package unnamed;

public interface TickListener {
    void onEvent_k_4lQ0M(long value);
}
