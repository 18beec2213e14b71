/*
 * Maps an integer number to its RepeatedFieldEncoding constant, so protobuf's enum-lite lookup can
 * resolve that enum by number.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class FieldEncodingValueMap implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos.FeatureSet.RepeatedFieldEncoding findValueByNumber(int number) {
        return DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(number);
    }
}
