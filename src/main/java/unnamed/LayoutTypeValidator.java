package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;

public final class LayoutTypeValidator implements RangeChecker2 {
    public static final LayoutTypeValidator INSTANCE = new LayoutTypeValidator();

    @Override
    public boolean isInRange(int value) {
        return LayoutProto.LayoutType.forNumber(value) != null;
    }
}
