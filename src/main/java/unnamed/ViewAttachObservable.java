/*
 * Emits a view's attach-state changes: each subscriber gets its own ViewAttachDisposable,
 * registered as an attach listener on the view.
 */
package unnamed;

import android.view.View;

public final class ViewAttachObservable extends Observable {
   public final boolean initialAttached;
   public final View view;

   public ViewAttachObservable(View view, boolean initialAttached) {
      this.view = view;
      this.initialAttached = initialAttached;
   }

   @Override
   public final void subscribeActual(Observer observer) {
      // If the main-thread check fails, no disposable is created or registered.
      if (MainThreadChecker.checkMainThread(observer)) {
         boolean attached = this.initialAttached;
         View view = this.view;
         ViewAttachDisposable disposable = new ViewAttachDisposable(view, attached, observer);
         // onSubscribe runs before the listener is added, so the observer holds the disposable
         // before any attach event can reach it.
         observer.onSubscribe(disposable);
         view.addOnAttachStateChangeListener(disposable);
      }

   }
}
