/*
 * Abstract base for a single boolean evaluate check supplied by subclasses.
 */
package unnamed;

public abstract class ProtoMessage6 {
    public abstract boolean evaluate();
}
