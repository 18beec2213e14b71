package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Parses a type alias entry of Kotlin metadata. The ProtoBuf$TypeAlias constructor reads the
 * fields itself from the given stream and extension registry, so this parser only builds that
 * object.
 */
public final class TypeAliasParser extends AbstractParser {
    @Override
    public ProtoBuf$TypeAlias parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoBuf$TypeAlias(codedInputStream, extensionRegistry, null);
    }
}
