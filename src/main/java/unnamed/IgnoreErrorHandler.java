/*
 * A single shared, stateless Function1 that accepts any Throwable and returns null, so callers can
 * pass it wherever an error is to be dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler implements Function1 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   @Override
   public Object invoke(Object error) {
      return this.invoke((Throwable)error);
   }

   public final Void invoke(Throwable it) {
      return null;
   }
}
