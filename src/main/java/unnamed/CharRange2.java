/*
 * Plain mutable holder of three int fields, each starting at zero.
 */
package unnamed;

public final class CharRange2 {
    public int count;
    public int start;
    public int to;
}
