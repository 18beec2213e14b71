/*
 * Parser whose parsePartialFrom builds a ProtoBuf$Class directly from the given input and
 * extension registry, passing null as the third constructor argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassParser extends AbstractParser {
    @Override
    public ProtoBuf$Class parsePartialFrom(uq2 input, ar5 extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Class(input, extensionRegistry, null);
    }
}
