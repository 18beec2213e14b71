/*
 * Forwards a view's attach or detach events to an observer as a Notification, with the attachEvent
 * flag choosing which of the two, and stops listening when disposed.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

public final class ViewAttachDisposable extends AbstractDisposable implements View.OnAttachStateChangeListener {
   public final View view;
   public final boolean attachEvent;
   public final Observer observer;

   public ViewAttachDisposable(View view, boolean attachEvent, Observer observer) {
      this.view = view;
      this.attachEvent = attachEvent;
      this.observer = observer;
   }

   @Override
   public final void onDispose() {
      // Unregisters so the view no longer calls back after dispose.
      this.view.removeOnAttachStateChangeListener(this);
   }

   @Override
   public void onViewAttachedToWindow(View attachedView) {
      // The isDisposed check drops events that arrive after disposal.
      if (this.attachEvent && !this.isDisposed()) {
         this.observer.onNext(Notification.INSTANCE);
      }

   }

   @Override
   public void onViewDetachedFromWindow(View detachedView) {
      if (!this.attachEvent && !this.isDisposed()) {
         this.observer.onNext(Notification.INSTANCE);
      }

   }
}
