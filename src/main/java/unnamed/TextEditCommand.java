/*
 * Single-method interface for an edit that is applied to the u75 buffer passed in.
 */
package unnamed;

public interface TextEditCommand {
    void applyTo(u75 editingBuffer);
}
