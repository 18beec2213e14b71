/*
 * Enum verifier that accepts a number only when the protobuf VerificationState enum in
 * ExtensionRangeOptions has a value for it. INSTANCE is a shared instance with no fields.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;
import androidx.datastore.preferences.protobuf.Internal;

public final class VerificationStateValidator implements Internal.EnumVerifier {
    public static final VerificationStateValidator INSTANCE = new VerificationStateValidator();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(number) != null;
    }
}
