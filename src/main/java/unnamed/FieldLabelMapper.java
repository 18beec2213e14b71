/*
 * Protobuf enum map that turns a wire number into a field label through Label.forNumber, which
 * yields null for numbers without a label.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class FieldLabelMapper implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos.FieldDescriptorProto.Label findValueByNumber(int i) {
        return DescriptorProtos.FieldDescriptorProto.Label.forNumber(i);
    }
}
