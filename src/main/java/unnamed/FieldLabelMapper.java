package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

/**
 * Resolves a protobuf field Label from its enum number through Label.forNumber.
 */
public final class FieldLabelMapper implements EnumValueFinder {
    @Override
    public DescriptorProtos.FieldDescriptorProto.Label findValueByNumber(int i) {
        return DescriptorProtos.FieldDescriptorProto.Label.forNumber(i);
    }
}
