/*
 * A single-method interface; what release frees is left to each implementer.
 */
package unnamed;

public interface Releasable {
    void release();
}
