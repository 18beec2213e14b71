/*
 * Singleton callback that casts its argument to AdEvent and calls onEvent on it.
 */
package unnamed;

public final class AcceptInstance implements Callback7 {
   public static final AcceptInstance INSTANCE = new AcceptInstance();

   @Override
   public final void accept(Object var1) {
      ((AdEvent)var1).onEvent();
   }
}
