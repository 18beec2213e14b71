/*
 * Holds one shared default carousel Strategy, DefaultStrategy.INSTANCE, which getDefault returns
 * on every call.
 */
package unnamed;

import androidx.compose.material3.carousel.Strategy;

public final class DefaultHolder3 {
   public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
   public static final DefaultStrategy defaultImpl = DefaultStrategy.INSTANCE;

   public final Strategy getDefault() {
      return defaultImpl;
   }
}
