/*
 * Protobuf enum verifier that accepts a number only when LayoutProto.LayoutType.forNumber maps it
 * to a constant; a null result means out of range.
 */
package unnamed;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.protobuf.Internal;

public final class LayoutTypeValidator implements Internal.EnumVerifier {
    public static final LayoutTypeValidator INSTANCE = new LayoutTypeValidator();

    @Override
    public boolean isInRange(int value) {
        return LayoutProto.LayoutType.forNumber(value) != null;
    }
}
