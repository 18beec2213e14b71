/*
 * Shared stateless callback that casts its target to Notifiable and calls notifyChange on it.
 */
package unnamed;

public final class ActionConsumer4 implements Callback7 {
   public static final ActionConsumer4 INSTANCE = new ActionConsumer4();

   @Override
   public final void accept(Object target) {
      ((Notifiable) target).notifyChange();
   }
}
