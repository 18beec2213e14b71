/*
 * Parser that builds a ProtoBuf$Type message by handing the coded input stream and extension
 * registry to its parsing constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBufTypeParser extends kotlin.reflect.jvm.internal.impl.protobuf.c {
    @Override
    public ProtoBuf$Type parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Type(input, extensionRegistry, null);
    }
}
