package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;

/**
 * Maps a wire number to its verification state enum; forNumber returns null for unknown numbers.
 */
public final class VerificationStateConverter implements EnumLiteMap2 {
	@Override
	public DescriptorProtos$ExtensionRangeOptions$VerificationState findValueByNumber(int number) {
		return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(number);
	}
}
