/*
 * Protobuf EnumLiteMap that resolves a wire number to its RepeatedFieldEncoding constant through
 * forNumber, which gives null for a number with no matching constant.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;
import androidx.datastore.preferences.protobuf.Internal;

public final class RepeatedFieldEncodingLookup implements Internal.EnumLiteMap {
    @Override // unnamed.EnumLiteMap2
    public DescriptorProtos$FeatureSet$RepeatedFieldEncoding findValueByNumber(int number) {
        return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(number);
    }
}
