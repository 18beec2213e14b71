/*
 * Maps a protobuf enum number to its annotation Semantic constant through the generated forNumber
 * lookup, which yields null for numbers it does not know.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic;
import androidx.datastore.preferences.protobuf.Internal;

public final class SemanticValueResolver implements Internal.EnumLiteMap {
    @Override
    public DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic findValueByNumber(int i) {
        return DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic.forNumber(i);
    }
}
