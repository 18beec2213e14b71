/*
 * Builds an Effect protobuf message directly from a byte reader and passes the extension registry
 * along. The AbstractParser parse methods rely on this partial parse.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Effect;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoEffectParser extends AbstractParser {
   @Override
   public ProtoBuf$Effect parsePartialFrom(ByteReader input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return new ProtoBuf$Effect(input, extensionRegistry, null);
   }
}
