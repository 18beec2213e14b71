/*
 * Singleton verifier that accepts a number only when it maps to a known JSType value of protobuf
 * field options.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class JsTypeRangeChecker implements EnumRangeVerifier {
    public static final JsTypeRangeChecker INSTANCE = new JsTypeRangeChecker();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos.FieldOptions.JSType.forNumber(number) != null;
    }
}
