/*
 * Mutable holder for a single int value, which starts at zero.
 */
package unnamed;

public final class CounterHolder {
    public int value;
}
