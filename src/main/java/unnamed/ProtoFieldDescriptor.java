/*
 * Describes a protobuf field: its number, its wire and Java types, whether it is repeated or
 * packed, and how to merge a message into a builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$JavaType;

public interface ProtoFieldDescriptor extends Comparable {

    WireFormat$JavaType getLiteJavaType();

    WireFormat$FieldType getLiteType();

    int getNumber();

    MessageBuilder internalMergeFrom(MessageBuilder messageBuilder, Message2 message);

    boolean isPacked();

    boolean isRepeated();
}
