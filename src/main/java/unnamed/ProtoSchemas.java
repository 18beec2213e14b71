/*
 * Holds one static prototype map entry with string keys and SchemaMessage values, each starting at
 * its type's default.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class ProtoSchemas {
    public static final DefaultMapEntry schema = DefaultMapEntry.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, SchemaMessage.getDefaultInstance());
}
