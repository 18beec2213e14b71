/*
 * Maps a protobuf wire number to its JsonFormat constant through forNumber, which yields null for
 * unknown numbers.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class JsonFormatEnumMapper implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos.FeatureSet.JsonFormat findValueByNumber(int number) {
        return DescriptorProtos.FeatureSet.JsonFormat.forNumber(number);
    }
}
