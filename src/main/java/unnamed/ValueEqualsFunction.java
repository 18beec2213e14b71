/*
 * Shared stateless two-argument function returning whether a value equals an entry's value, using
 * Kotlin's null-aware equality; a null entry throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueEqualsFunction implements PairFunction {
   public static final ValueEqualsFunction INSTANCE = new ValueEqualsFunction();

   @Override
   public Object invoke(Object value, Object entry) {
      return invoke(value, (LinkedValue)entry);
   }

   public final Boolean invoke(Object value, LinkedValue entry) {
      entry.getClass();
      return Intrinsics.areEqual(value, entry.getValue());
   }
}
