/*
 * Single-method callback that is told to drag by a distance given as a long value.
 */
package unnamed;

public interface DragCallback {
    void dragBy_k_4lQ0M(long distance);
}
