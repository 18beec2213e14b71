/*
 * Updater bound to one key: apply stores the given value under that key in the target and returns
 * the same target. Repeated updates therefore all act on one shared EvalContext.
 */
package unnamed;

public final class StringFieldApplier implements ContextUpdater {
   public final EvalContext target;
   public final String key;

   public StringFieldApplier(EvalContext target, String key) {
      this.target = target;
      this.key = key;
   }

   @Override
   public final EvalContext apply(EvalValue arg) {
      String key = this.key;
      EvalContext target = this.target;
      target.put(key, arg);
      return target;
   }
}
