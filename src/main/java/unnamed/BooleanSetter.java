/*
 * Callback that pushes one fixed flag into a target through setStopped; the target must be a
 * Stoppable or the cast throws.
 */
package unnamed;

public final class BooleanSetter implements Callback7 {
   public final boolean flag;

   public BooleanSetter(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final void accept(Object target) {
      ((Stoppable)target).setStopped(this.flag);
   }
}
