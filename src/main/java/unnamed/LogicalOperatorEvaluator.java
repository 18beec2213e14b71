/*
 * Evaluates AND, OR and NOT over arguments that are evaluated only when needed; any other operator
 * name goes to onUnsupportedOperator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.List;

public final class LogicalOperatorEvaluator extends OperatorEvaluatorBase {
   @Override
   public final EvalValue evaluate(String name, EvalContext context, List args) {
      zzbk defaultOperator = zzbk.ADD;
      switch (Operators.forName(name).ordinal()) {
         case 1: {
            // This short-circuits: the second argument is evaluated only when the first is truthy.
            // A falsy first value is returned as it is, not turned into a boolean.
            EvalValue first = context.evaluate((EvalValue)ArgumentChecks.checkAndGet(zzbk.AND, 2, args, 0));
            return first.toBoolean().booleanValue() ? context.evaluate((EvalValue)args.get(1)) : first;
         }
         case 47: {
            EvalValue first = context.evaluate((EvalValue)ArgumentChecks.checkAndGet(zzbk.NOT, 1, args, 0));
            return new BooleanValue(!first.toBoolean());
         }
         case 50: {
            EvalValue first = context.evaluate((EvalValue)ArgumentChecks.checkAndGet(zzbk.OR, 2, args, 0));
            // This mirrors AND: a truthy first value is returned as it is, and the second argument
            // is evaluated only when the first is falsy.
            return !first.toBoolean().booleanValue() ? context.evaluate((EvalValue)args.get(1)) : first;
         }
         default:
            this.onUnsupportedOperator(name);
            throw null;
      }
   }
}
