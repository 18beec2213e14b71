/*
 * Single-method interface receiving one long value through lineHeight__R2X_6o.
 */
package unnamed;

public interface LineHeightSetter {
    void lineHeight__R2X_6o(long j);
}
