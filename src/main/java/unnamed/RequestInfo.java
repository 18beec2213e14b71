/*
 * Abstract KeyParams2 subclass whose subclasses supply a ProtoMessage6 handle; getConfig always
 * throws.
 */
package unnamed;

public abstract class RequestInfo extends KeyParams2 {
    @Override
    public TertiaryConfig getConfig() {
        throw null;
    }

    public abstract ProtoMessage6 getHandle();
}
