package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class FieldCTypeResolver implements EnumValueFinder {
    @Override // unnamed.EnumValueFinder
    public DescriptorProtos.FieldOptions.CType findValueByNumber(int n) {
        // forNumber returns null for numbers with no matching constant.
        return DescriptorProtos.FieldOptions.CType.forNumber(n);
    }
}
