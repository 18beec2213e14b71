/*
 * Immutable holder of a KeyDescriptor, a BigInteger value, a TertiaryConfig and an Integer id
 * requirement, exposed through the ServiceBase accessors. getParameters and getKey return the same
 * descriptor object. create returns a new ParameterizedKeyBuilder.
 */
package unnamed;

import java.math.BigInteger;

public final class ParameterizedKey extends ServiceBase {
    public final KeyDescriptor key;
    public final Integer type;
    public final BigInteger value;
    public final TertiaryConfig config;

    public ParameterizedKey(KeyDescriptor descriptor, BigInteger bigInteger, TertiaryConfig config, Integer num) {
        this.key = descriptor;
        this.value = bigInteger;
        this.config = config;
        this.type = num;
    }

    public final BigInteger getValue() {
        return this.value;
    }

    @Override
    public final Integer getIdRequirement() {
        return this.type;
    }

    @Override
    public final ProtoMessage6 getParameters() {
        // The descriptor doubles as the parameters, so it is the same object that getKey returns.
        return this.key;
    }

    @Override
    public final TertiaryConfig getStubInterface() {
        return this.config;
    }

    public final KeyDescriptor getKey() {
        return this.key;
    }

    public static ParameterizedKeyBuilder create() {
        return new ParameterizedKeyBuilder();
    }
}
