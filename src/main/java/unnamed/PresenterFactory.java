/*
 * Provider that builds a new Presenter on each get() from the executor returned by
 * ExecutorProvider and from a ViewGroup, a Context and a Set, each pulled from its own provider at
 * call time.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class PresenterFactory implements ObjectProvider {
   public final CompositeResponse viewGroupProvider;
   public final CompositeResponse contextProvider;
   public final CompositeResponse setProvider;

   public PresenterFactory(CompositeResponse viewGroupProvider, CompositeResponse contextProvider, CompositeResponse setProvider) {
      this.viewGroupProvider = viewGroupProvider;
      this.contextProvider = contextProvider;
      this.setProvider = setProvider;
   }

   // the first provider is not used
   public static PresenterFactory create(CompositeResponse ignored, CompositeResponse viewGroupProvider, CompositeResponse contextProvider, CompositeResponse setProvider) {
      return new PresenterFactory(viewGroupProvider, contextProvider, setProvider);
   }

   @Override
   public final Presenter get() {
      CloseableExecutorService executor = ExecutorProvider.getExecutor();
      // The view-group and set providers are cast to ViewGroupProvider and SetProvider3, so other
      // CompositeResponse types throw ClassCastException here rather than at construction.
      ViewGroup viewGroup = ((ViewGroupProvider)this.viewGroupProvider).getViewGroup();
      Context context = (Context)this.contextProvider.get();
      Set set = (Set)((SetProvider3)this.setProvider).get();
      return new Presenter(executor, viewGroup, context, set);
   }
}
