package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;

public final class VerificationStateValidator implements RangeChecker {
    public static final VerificationStateValidator INSTANCE = new VerificationStateValidator();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(number) != null;
    }
}
