package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;

public final class FeatureSetRangeChecker implements RangeChecker {
    public static final FeatureSetRangeChecker INSTANCE = new FeatureSetRangeChecker();

    @Override
    public boolean isInRange(int number) {
        return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(number) != null;
    }
}
