/*
 * Single-method contract mapping six int arguments to one int position.
 */
package unnamed;

public interface PositionProvider {
    int position(int i, int i2, int i3, int i4, int i5, int i6);
}
