/*
 * Maps a protobuf field-option number to its FieldOptions.CType constant through CType.forNumber.
 * Numbers with no constant give null, as in generated protobuf code.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class FieldCTypeResolver implements Internal.EnumLiteMap {
    @Override // unnamed.EnumValueFinder
    public DescriptorProtos.FieldOptions.CType findValueByNumber(int n) {
        return DescriptorProtos.FieldOptions.CType.forNumber(n);
    }
}
