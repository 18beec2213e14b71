/*
 * Accepts an int exactly when FieldOptions.CType has a constant with that number; one shared
 * INSTANCE serves all callers.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class CTypeRangeChecker implements Internal.EnumVerifier {
    public static final CTypeRangeChecker INSTANCE = new CTypeRangeChecker();

    @Override // unnamed.RangeChecker2
    public boolean isInRange(int i) {
        return DescriptorProtos.FieldOptions.CType.forNumber(i) != null;
    }
}
