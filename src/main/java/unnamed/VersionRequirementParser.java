/*
 * Protobuf parser for version requirement messages. parsePartialFrom builds the message straight
 * from the coded input and the extension registry, passing null as the constructor's third
 * argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionRequirementParser extends AbstractParser {
    @Override
    public ProtoBuf$VersionRequirement parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$VersionRequirement(codedInput, extensionRegistry, null);
    }
}
