/*
 * Maps protobuf wire numbers to ExtensionRangeOptions VerificationState constants through
 * forNumber, which gives null for a number with no matching constant.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;
import androidx.datastore.preferences.protobuf.Internal;

public final class VerificationStateConverter implements Internal.EnumLiteMap {
	@Override
	public DescriptorProtos$ExtensionRangeOptions$VerificationState findValueByNumber(int number) {
		return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(number);
	}
}
