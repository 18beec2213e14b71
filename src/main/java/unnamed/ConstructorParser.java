/*
 * Builds a constructor metadata message by passing the input and the extension registry to that
 * message's parsing constructor, which does the reading.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ConstructorParser extends kotlin.reflect.jvm.internal.impl.protobuf.c {
    @Override
    public ProtoBuf$Constructor parsePartialFrom(uq2 input, ar5 extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Constructor(input, extensionRegistry, null);
    }
}
