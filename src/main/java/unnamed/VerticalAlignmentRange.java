/*
 * An enum verifier that accepts a number only when LayoutProto.VerticalAlignment.forNumber maps it
 * to a constant, so unmapped numbers are rejected.
 */
package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.protobuf.Internal;

/**
 * VerticalAlignmentRange - 수직 정렬 범위 검증
 */
public final class VerticalAlignmentRange implements Internal.EnumVerifier {
    public static final VerticalAlignmentRange INSTANCE = new VerticalAlignmentRange();

    @Override
    public boolean isInRange(int number) {
        return LayoutProto.VerticalAlignment.forNumber(number) != null;
    }
}
