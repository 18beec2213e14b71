/*
 * Enum verifier that accepts a number only when Label.forNumber maps it to a constant; INSTANCE is
 * its single shared, stateless instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Label;
import androidx.datastore.preferences.protobuf.Internal;

public final class LabelRangeChecker implements Internal.EnumVerifier {
    public static final LabelRangeChecker INSTANCE = new LabelRangeChecker();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$FieldDescriptorProto$Label.forNumber(number) != null;
    }
}
