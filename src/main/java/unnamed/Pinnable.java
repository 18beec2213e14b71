/*
 * Something that can be pinned; pin returns a Releasable for that pin.
 */
package unnamed;

public interface Pinnable {
    Releasable pin();
}
