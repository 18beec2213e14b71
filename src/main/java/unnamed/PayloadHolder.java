/*
 * Mutable holder grouping a payload with a count and a timestamp, with no logic.
 */
package unnamed;

public final class PayloadHolder {
    public int count;
    public PayloadData payload;
    public long timestamp;
}
