/*
 * Lets protobuf code resolve a FeatureSet.FieldPresence constant from its wire number by
 * delegating to forNumber.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class FieldPresenceLiteMap implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos.FeatureSet.FieldPresence findValueByNumber(int i) {
        return DescriptorProtos.FeatureSet.FieldPresence.forNumber(i);
    }
}
