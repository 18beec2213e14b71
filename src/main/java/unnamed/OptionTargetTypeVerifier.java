package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class OptionTargetTypeVerifier implements EnumValueFinder {
    @Override
    public final DescriptorProtos.FieldOptions.OptionTargetType findValueByNumber(int number) {
        // Returns null for numbers with no matching OptionTargetType constant.
        return DescriptorProtos.FieldOptions.OptionTargetType.forNumber(number);
    }
}
