/*
 * A protobuf parser that builds a JvmPropertySignature by handing the coded input stream and the
 * extension registry to the message's constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class JvmPropertySignatureParser extends kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser<JvmProtoBuf$JvmPropertySignature> {
    @Override
    public JvmProtoBuf$JvmPropertySignature parsePartialFrom(CodedInputStream regionId, ExtensionRegistry regionId2) throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmPropertySignature regionId3;
        // Any InvalidProtocolBufferException thrown while the message is built propagates to the
        // caller unchanged.
        regionId3 = new JvmProtoBuf$JvmPropertySignature(regionId, regionId2, null);
        return regionId3;
    }
}
