/*
 * Singleton enum verifier for protobuf parsing that accepts a number only when
 * RepeatedFieldEncoding.forNumber maps it to a constant, and treats null from forNumber as out of
 * range.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;
import androidx.glance.appwidget.protobuf.Internal;

public final class RepeatedFieldEncodingRange implements Internal.EnumVerifier {
  public static final RepeatedFieldEncodingRange INSTANCE = new RepeatedFieldEncodingRange();

  @Override
  public boolean isInRange(int number) {
    return DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(number) != null;
  }
}
