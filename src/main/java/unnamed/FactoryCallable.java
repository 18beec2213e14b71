/*
 * Callable that holds off a getSignalsWithBytes call on the given context until call() runs,
 * passing null for the string argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FactoryCallable implements Callable {
   public final SignalsProvider factory;
   public final Context context;

   public FactoryCallable(SignalsProvider factory, Context context) {
      this.factory = factory;
      this.context = context;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      return this.factory.getSignalsWithBytes(context, (String)null);
   }
}
