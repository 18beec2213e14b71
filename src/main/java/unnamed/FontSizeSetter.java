/*
 * Single-method contract for applying a font size passed as a long value.
 */
package unnamed;

public interface FontSizeSetter {
    void fontSize__R2X_6o(long fontSize);
}
