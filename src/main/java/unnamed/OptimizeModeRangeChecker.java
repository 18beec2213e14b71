/*
 * Accepts an int as an optimize-mode enum number exactly when OptimizeMode.forNumber maps it to a
 * constant, using one shared instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FileOptions$OptimizeMode;
import androidx.datastore.preferences.protobuf.Internal;

public final class OptimizeModeRangeChecker implements Internal.EnumVerifier {
    public static final OptimizeModeRangeChecker INSTANCE = new OptimizeModeRangeChecker();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$FileOptions$OptimizeMode.forNumber(number) != null;
    }
}
