/*
 * Enum lookup map that turns a wire number into a FieldOptions.OptionTargetType; unknown numbers
 * yield null, as forNumber returns.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class OptionTargetTypeVerifier implements Internal.EnumLiteMap {
    @Override
    public final DescriptorProtos.FieldOptions.OptionTargetType findValueByNumber(int number) {
        return DescriptorProtos.FieldOptions.OptionTargetType.forNumber(number);
    }
}
