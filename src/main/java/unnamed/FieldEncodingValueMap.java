package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class FieldEncodingValueMap implements EnumValueMap {
    @Override
    public DescriptorProtos.FeatureSet.RepeatedFieldEncoding findValueByNumber(int number) {
        return DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(number);
    }
}
