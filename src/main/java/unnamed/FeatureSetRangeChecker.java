/*
 * Enum verifier for the repeated-field-encoding feature. A number is in range exactly when
 * forNumber maps it to a constant, that is, returns non-null.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;
import androidx.datastore.preferences.protobuf.Internal;

public final class FeatureSetRangeChecker implements Internal.EnumVerifier {
    public static final FeatureSetRangeChecker INSTANCE = new FeatureSetRangeChecker();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(number) != null;
    }
}
