/*
 * Enum verifier that accepts a number exactly when OptionTargetType.forNumber finds a constant for
 * it; unknown numbers give null and report false.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionTargetType;
import androidx.datastore.preferences.protobuf.Internal;

public final class OptionTargetRangeChecker implements Internal.EnumVerifier {
   public static final OptionTargetRangeChecker INSTANCE = new OptionTargetRangeChecker();

   @Override
   public boolean isInRange(int number) {
      boolean inRange;
      if (DescriptorProtos$FieldOptions$OptionTargetType.forNumber(number) != null) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }
}
