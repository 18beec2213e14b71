/*
 * Enum lookup for protobuf UTF-8 validation feature values, forwarding each number to
 * Utf8Validation.forNumber, which returns null for unknown numbers.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class Utf8ValidationMapper implements Internal.EnumLiteMap {

    @Override
    public DescriptorProtos.FeatureSet.Utf8Validation findValueByNumber(int i) {
        return DescriptorProtos.FeatureSet.Utf8Validation.forNumber(i);
    }
}
