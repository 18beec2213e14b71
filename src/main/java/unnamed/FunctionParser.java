/*
 * Parses one Function message for the protobuf runtime by constructing ProtoBuf$Function straight
 * from the input stream and extension registry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class FunctionParser extends AbstractParser {
    @Override
    public ProtoBuf$Function parsePartialFrom(ProtoInput protoInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Function(protoInput, extensionRegistry, null);
    }
}
