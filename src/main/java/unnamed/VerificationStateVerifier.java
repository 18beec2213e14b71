/*
 * Accepts a number only when it matches a defined extension range verification state; forNumber
 * returns null for an unknown number.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class VerificationStateVerifier implements NumberRangeVerifier {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final VerificationStateVerifier INSTANCE = new VerificationStateVerifier();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos.ExtensionRangeOptions.VerificationState.forNumber(number) != null;
    }
}
