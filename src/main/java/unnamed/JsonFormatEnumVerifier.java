/*
 * Checks whether an integer is a defined JsonFormat enum number. It returns true exactly when
 * forNumber resolves the number, and INSTANCE is one shared, stateless verifier.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$JsonFormat;
import androidx.datastore.preferences.protobuf.Internal;

public final class JsonFormatEnumVerifier implements Internal.EnumVerifier {
    public static final JsonFormatEnumVerifier INSTANCE = new JsonFormatEnumVerifier();

    @Override // unnamed.RangeChecker
    public boolean isInRange(int number) {
        return DescriptorProtos$FeatureSet$JsonFormat.forNumber(number) != null;
    }
}
