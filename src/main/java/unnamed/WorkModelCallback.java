/*
 * Function that passes the DatabaseConnection and its argument to one of two model methods, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkModelCallback implements Function1 {
   // Selects which model method is invoked
   public final int variant;
   public final androidx.work.impl.model.b callbackListener;
   public final DatabaseConnection callbackName;

   public WorkModelCallback(androidx.work.impl.model.b callbackListener, DatabaseConnection callbackName, int variant) {
      this.variant = variant;
      this.callbackListener = callbackListener;
      this.callbackName = callbackName;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            androidx.work.impl.model.b.a companion = androidx.work.impl.model.b.Companion;
            // The argument is cast to AnimatorSet2; any other type throws ClassCastException
            // before the call.
            this.callbackListener.a(this.callbackName, (AnimatorSet2)value);
            return Unit.INSTANCE;
         }
         default: {
            androidx.work.impl.model.b.a companion = androidx.work.impl.model.b.Companion;
            // Every non-zero variant ends here.
            this.callbackListener.b(this.callbackName, (AnimatorSet2)value);
            return Unit.INSTANCE;
         }
      }
   }
}
