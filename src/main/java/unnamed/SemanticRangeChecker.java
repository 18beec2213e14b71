/*
 * Protobuf enum verifier that accepts a number only if forNumber maps it to a GeneratedCodeInfo
 * annotation Semantic constant, shared through INSTANCE.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic;
import androidx.datastore.preferences.protobuf.Internal;

public final class SemanticRangeChecker implements Internal.EnumVerifier {
    public static final SemanticRangeChecker INSTANCE = new SemanticRangeChecker();

    @Override
    public boolean isInRange(int i) {
        return DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic.forNumber(i) != null;
    }
}
