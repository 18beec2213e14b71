package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos$FeatureSet$FieldPresence;

public final class FieldPresenceLiteMap implements EnumValueFinder {
    @Override
    public DescriptorProtos$FeatureSet$FieldPresence findValueByNumber(int i) {
        return DescriptorProtos$FeatureSet$FieldPresence.forNumber(i);
    }
}
