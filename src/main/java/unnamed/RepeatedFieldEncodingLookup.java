package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;

public final class RepeatedFieldEncodingLookup implements EnumLiteMap2 {
    @Override // unnamed.EnumLiteMap2
    public DescriptorProtos$FeatureSet$RepeatedFieldEncoding findValueByNumber(int number) {
        return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(number);
    }
}
