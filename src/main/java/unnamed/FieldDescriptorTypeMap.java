/*
 * Enum lookup map for the protobuf field descriptor Type, which resolves a number to its constant
 * through forNumber.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Type;
import androidx.datastore.preferences.protobuf.Internal;

public final class FieldDescriptorTypeMap implements Internal.EnumLiteMap {
    @Override
    public final DescriptorProtos$FieldDescriptorProto$Type findValueByNumber(int i) {
        // forNumber returns null for a number with no matching constant.
        return DescriptorProtos$FieldDescriptorProto$Type.forNumber(i);
    }
}
