/*
 * Resolves a protobuf wire number to its FileOptions optimize mode constant through forNumber,
 * which returns null for numbers it does not know.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FileOptions$OptimizeMode;
import androidx.datastore.preferences.protobuf.Internal;

public final class OptimizeModeMapper implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos$FileOptions$OptimizeMode findValueByNumber(int i) {
        return DescriptorProtos$FileOptions$OptimizeMode.forNumber(i);
    }
}
