/*
 * Immutable pair of a string value and an int count that can be written into a Bundle under short
 * fixed keys.
 */
package unnamed;

import android.os.Bundle;

public final class CountedValue {
   public static final String FIELD_VALUE_KEY;
   public static final String FIELD_COUNT_KEY;
   public final String value;
   public final int count;

   public CountedValue(String value, int count) {
      this.value = value;
      this.count = count;
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putString(FIELD_VALUE_KEY, this.value);
      bundle.putInt(FIELD_COUNT_KEY, this.count);
      return bundle;
   }

   static {
      String name = ByteUtil.NAME;
      // Bundle keys are the field indexes written in base 36.
      FIELD_VALUE_KEY = Integer.toString(0, 36);
      // Integer.toString(0, 36) gives "0" and Integer.toString(1, 36) gives "1", so the value is
      // stored under "0" and the count under "1".
      FIELD_COUNT_KEY = Integer.toString(1, 36);
   }
}
