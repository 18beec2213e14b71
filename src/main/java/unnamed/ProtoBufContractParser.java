/*
 * Builds a ProtoBuf$Contract message by handing the coded input stream and extension registry
 * straight to the message's constructor, while AbstractParser supplies the other parse entry
 * points on top of parsePartialFrom.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Contract;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBufContractParser extends AbstractParser {
    @Override
    public ProtoBuf$Contract parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Contract(input, extensionRegistry, null);
    }
}
