/*
 * Validates protobuf field label numbers. A number is in range only when Label.forNumber maps it
 * to a constant, and one shared INSTANCE serves every caller.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class FieldLabelValidator implements Internal.EnumVerifier {
    public static final FieldLabelValidator INSTANCE = new FieldLabelValidator();

    @Override
    public boolean isInRange(int i) {
        return DescriptorProtos.FieldDescriptorProto.Label.forNumber(i) != null;
    }
}
