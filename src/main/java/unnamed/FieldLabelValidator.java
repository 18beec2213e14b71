package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class FieldLabelValidator implements RangeChecker2 {
    public static final FieldLabelValidator INSTANCE = new FieldLabelValidator();

    @Override
    public boolean isInRange(int i) {
        return DescriptorProtos.FieldDescriptorProto.Label.forNumber(i) != null;
    }
}
