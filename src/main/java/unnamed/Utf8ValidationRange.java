/*
 * Stateless enum verifier, shared through INSTANCE.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class Utf8ValidationRange implements Internal.EnumVerifier {
    public static final Utf8ValidationRange INSTANCE = new Utf8ValidationRange();

    @Override
    public boolean isInRange(int value) {
        // A number is in range exactly when it maps to a defined Utf8Validation constant, since
        // forNumber returns null otherwise.
        return DescriptorProtos.FeatureSet.Utf8Validation.forNumber(value) != null;
    }
}
