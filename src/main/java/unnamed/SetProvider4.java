/*
 * Provider that returns whatever Set its SetSource provides on each get; create is a factory
 * equivalent to the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProvider4 implements ObjectProvider {
   public final SetSource delegate;

   public SetProvider4(SetSource delegate) {
      this.delegate = delegate;
   }

   public static SetProvider4 create(final SetSource delegate) {
      return new SetProvider4(delegate);
   }

   @Override
   public final Object get() {
      // Throws ClassCastException if the source provides something that is not a Set.
      Set set = (Set)this.delegate.provide();
      return set;
   }
}
