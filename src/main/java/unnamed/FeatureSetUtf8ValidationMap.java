/*
 * Maps a protobuf wire number to its FeatureSet Utf8Validation constant, leaving the lookup to
 * forNumber, which gives null for unknown numbers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos;
import androidx.datastore.preferences.protobuf.Internal;

public final class FeatureSetUtf8ValidationMap implements Internal.EnumLiteMap {
    @Override // unnamed.EnumLiteMap2
    public DescriptorProtos.FeatureSet.Utf8Validation findValueByNumber(int i) {
        return DescriptorProtos.FeatureSet.Utf8Validation.forNumber(i);
    }
}
