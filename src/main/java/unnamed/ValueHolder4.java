/*
 * Mutable pair of a text label and a float text size, with no behavior of its own.
 */
package unnamed;

public final class ValueHolder4 {
    public String label;
    public float textSize;
}
