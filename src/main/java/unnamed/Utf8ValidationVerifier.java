/*
 * Checks protobuf enum numbers for the Utf8Validation feature. A number is in range when forNumber
 * maps it to a constant and out of range when it returns null.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.JavaFeaturesProto;

public final class Utf8ValidationVerifier implements EnumValueVerifier {
    public static final Utf8ValidationVerifier INSTANCE;

    public Utf8ValidationVerifier() {
    }

    @Override
    public boolean isInRange(final int n) {
        return JavaFeaturesProto.JavaFeatures.Utf8Validation.forNumber(n) != null;
    }

    static {
        INSTANCE = new Utf8ValidationVerifier();
    }
}
