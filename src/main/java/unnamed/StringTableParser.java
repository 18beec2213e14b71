/*
 * Parser for a ProtoBuf.StringTable; parsePartialFrom builds the table straight from the coded
 * input and extension registry, so the reading happens inside that constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class StringTableParser extends AbstractParser {
    @Override
    public ProtoBuf.StringTable parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf.StringTable(input, extensionRegistry, null);
    }
}
