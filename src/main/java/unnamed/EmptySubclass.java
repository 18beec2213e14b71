/*
 * Adds nothing to EmptyBase and inherits all its behaviour unchanged.
 */
package unnamed;

public class EmptySubclass extends EmptyBase {
}
