/*
 * Looks up the MessageEncoding constant for a wire number through forNumber, which gives null for
 * unknown numbers.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class MessageEncodingFinder implements Internal.EnumLiteMap {

    @Override
    public DescriptorProtos.FeatureSet.MessageEncoding findValueByNumber(int number) {
        return DescriptorProtos.FeatureSet.MessageEncoding.forNumber(number);
    }
}
