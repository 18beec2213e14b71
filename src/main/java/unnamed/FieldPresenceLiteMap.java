package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class FieldPresenceLiteMap implements EnumValueFinder {
    @Override
    public DescriptorProtos.FeatureSet.FieldPresence findValueByNumber(int i) {
        return DescriptorProtos.FeatureSet.FieldPresence.forNumber(i);
    }
}
