/*
 * Abstract KeyParams2 subclass whose createKey override throws instead of returning a key.
 */
package unnamed;

public abstract class AbstractPlaceholder extends KeyParams2 {
    @Override // unnamed.KeyParams2
    public ProtoMessage6 createKey() {
        throw null;
    }
}
