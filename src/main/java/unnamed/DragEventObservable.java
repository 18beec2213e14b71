/*
 * Bridges a View's drag listener to an EventObserver. Each drag event that passes the filter is
 * sent to the observer and reported as consumed. Disposing detaches the listener from the view.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventObservable extends UiDisposable
    implements View.OnDragListener {

  public final View view;
  public final Predicate2 filter;
  public final EventObserver emitter;

  public DragEventObservable(View view, Predicate2 filter, EventObserver emitter) {
    this.view = view;
    this.filter = filter;
    this.emitter = emitter;
  }

  @Override public final void onDispose() {
    view.setOnDragListener(null);
  }

  @Override public boolean onDrag(View view, DragEvent dragEvent) {
    EventObserver observer = emitter;
    // After disposal, events are neither forwarded nor consumed, even if this listener is still
    // attached.
    if (isDisposed()) {
      return false;
    }

    try {
      if (filter.test(dragEvent)) {
        observer.onNext(dragEvent);
        return true;
      }
    } catch (Exception e) {
      // An exception thrown by the filter or the observer ends the stream. The error goes to the
      // observer, and dispose removes the drag listener.
      observer.onError(e);
      dispose();
    }
    return false;
  }
}
