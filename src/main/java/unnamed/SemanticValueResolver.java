package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic;

public final class SemanticValueResolver implements EnumLiteMap2 {
    @Override
    public DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic findValueByNumber(int i) {
        return DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic.forNumber(i);
    }
}
