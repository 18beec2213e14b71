/*
 * Provider that builds a new ClientConnector on each get() from the Context given by the wrapped
 * provider and the session store's executor.
 */
package unnamed;

import android.content.Context;

public final class ContextKqpFactory implements ObjectProvider {
   public final CompositeResponse provider;

   public ContextKqpFactory(CompositeResponse provider) {
      this.provider = provider;
   }

   public static ContextKqpFactory create(CompositeResponse provider) {
      return new ContextKqpFactory(provider);
   }

   @Override
   public final Object get() {
      // The constructor accepts any CompositeResponse, but this cast requires a ContextProvider3,
      // so any other type throws ClassCastException here.
      Context context = ((ContextProvider3)this.provider).getContext();
      return new ClientConnector(context, ServiceLocator.getSessionStore().getExecutor());
   }
}
