/*
 * Parser that builds a ProtoBuf$TypeParameter by handing the coded input and extension registry to
 * its constructor. Parse failures surface as InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBufTypeParameterParser extends kotlin.reflect.jvm.internal.impl.protobuf.c {
    @Override
    public ProtoBuf$TypeParameter parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$TypeParameter(input, extensionRegistry, null);
    }
}
