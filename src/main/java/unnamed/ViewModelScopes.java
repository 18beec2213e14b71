/*
 * Returns the coroutine scope attached to a ViewModel. On the first call it creates the scope and
 * registers it under a fixed key, all while holding scopeLock, so concurrent callers share one
 * scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelScopes {
   public static final Lock2 scopeLock = new Lock2();

   public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
      CloseableCoroutineScope scope;
      synchronized(scopeLock) {
         scope = (CloseableCoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
         if (scope == null) {
            scope = ViewModelCoroutineScopeFactory.createViewModelScope();
            // Registered as a closeable so later calls find it and the ViewModel closes it when it
            // is cleared.
            viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
         }
      }

      return scope;
   }
}
