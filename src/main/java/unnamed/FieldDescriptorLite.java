/*
 * Describes one protobuf field for the lite runtime: its number, wire and Java types, enum map,
 * whether it is repeated or packed, and how a value merges into a builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.Internal;

public interface FieldDescriptorLite extends Comparable {
    Internal.EnumLiteMap getEnumType();

    WireFormat.JavaType getLiteJavaType();

    WireFormat.FieldType getLiteType();

    int getNumber();

    ProtoMessageBuilder internalMergeFrom(ProtoMessageBuilder protoMessageBuilder, DefaultMessage2 defaultMessage2);

    boolean isPacked();

    boolean isRepeated();
}
