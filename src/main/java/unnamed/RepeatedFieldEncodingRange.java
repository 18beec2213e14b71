package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class RepeatedFieldEncodingRange implements RangeChecker2 {
  public static final RepeatedFieldEncodingRange INSTANCE = new RepeatedFieldEncodingRange();

  @Override
  public boolean isInRange(int number) {
    // forNumber returns null for numbers with no enum value, so only defined values are in range.
    return DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(number) != null;
  }
}
