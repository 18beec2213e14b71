/*
 * Lets protobuf internals map a wire number to its FeatureSet EnumType constant; a number with no
 * matching constant gives null from forNumber.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$EnumType;
import androidx.datastore.preferences.protobuf.Internal;

public final class EnumTypeConverter implements Internal.EnumLiteMap {
    @Override
    public final DescriptorProtos$FeatureSet$EnumType findValueByNumber(int i) {
        return DescriptorProtos$FeatureSet$EnumType.forNumber(i);
    }
}
