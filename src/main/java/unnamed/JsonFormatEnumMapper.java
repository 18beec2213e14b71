package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class JsonFormatEnumMapper implements EnumValueFinder {
    @Override
    public DescriptorProtos.FeatureSet.JsonFormat findValueByNumber(int number) {
        return DescriptorProtos.FeatureSet.JsonFormat.forNumber(number);
    }
}
