/*
 * Builds a ContextualComponent from a Context, a String and an int, which it reads from three
 * ContextHolder2 providers on each get call. create only stores the providers, and newInstance
 * builds straight from values that are already available.
 */
package unnamed;

import android.content.Context;

public final class ContextualComponentFactory implements Factory {
   public final ContextHolder2 contextProvider;
   public final ContextHolder2 stringProvider;
   public final ContextHolder2 intProvider;

   public ContextualComponentFactory(ContextHolder2 contextProvider, ContextHolder2 stringProvider, ContextHolder2 intProvider) {
      this.contextProvider = contextProvider;
      this.stringProvider = stringProvider;
      this.intProvider = intProvider;
   }

   public static ContextualComponentFactory create(ContextHolder2 contextProvider, ContextHolder2 stringProvider, ContextHolder2 intProvider) {
      return new ContextualComponentFactory(contextProvider, stringProvider, intProvider);
   }

   public static ContextualComponent newInstance(Context context, String name, int value) {
      return new ContextualComponent(context, name, value);
   }

   @Override
   public ContextualComponent get() {
      // Each call reads all three providers again and returns a new component. Unboxing the
      // Integer throws NullPointerException if the int provider yields null.
      return newInstance((Context)this.contextProvider.get(), (String)this.stringProvider.get(), (Integer)this.intProvider.get());
   }
}
