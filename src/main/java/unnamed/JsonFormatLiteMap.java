/*
 * Lets the protobuf runtime turn a wire number into its JsonFormat feature enum by delegating to
 * forNumber, which gives null for unknown numbers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$JsonFormat;

public final class JsonFormatLiteMap implements EnumLiteMap {
    @Override
    public DescriptorProtos$FeatureSet$JsonFormat findValueByNumber(int i) {
        return DescriptorProtos$FeatureSet$JsonFormat.forNumber(i);
    }
}
