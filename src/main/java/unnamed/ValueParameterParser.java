/*
 * Parser for Kotlin metadata ValueParameter messages. Each parsePartialFrom builds a new message
 * straight from the coded input stream and the extension registry, and it declares
 * InvalidProtocolBufferException for malformed input.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ValueParameterParser extends AbstractParser {
    @Override
    public ProtoBuf$ValueParameter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$ValueParameter(input, extensionRegistry, null);
    }
}
