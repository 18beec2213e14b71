/*
 * Provides ProtoSchema objects, each built on get from the current context and the package name of
 * the settings provider's page. create ignores its module argument, and every get call builds a
 * new instance.
 */
package unnamed;

import android.content.Context;

public final class ClearcutLoggerFactory implements ObjectProvider {
   public final CompositeResponse contextProvider;
   public final CompositeResponse settingsProvider;

   public ClearcutLoggerFactory(CompositeResponse contextProvider, CompositeResponse settingsProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final ProtoSchema get() {
      Context context = ((ContextProvider3)this.contextProvider).getContext();
      return new ProtoSchema(context, ((PageProvider)this.settingsProvider).getPage().packageName);
   }

   public static ClearcutLoggerFactory create(ValueProvider module, CompositeResponse contextProvider, CompositeResponse settingsProvider) {
      return new ClearcutLoggerFactory(contextProvider, settingsProvider);
   }
}
