package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class Utf8ValidationRange implements RangeChecker2 {
    public static final Utf8ValidationRange INSTANCE = new Utf8ValidationRange();

    @Override
    public boolean isInRange(int value) {
        // In range only when forNumber maps the value to a constant.
        return DescriptorProtos.FeatureSet.Utf8Validation.forNumber(value) != null;
    }
}
