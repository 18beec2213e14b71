/*
 * Hover listener that forwards each MotionEvent passing the predicate to an observer, and detaches
 * itself from the view on disposal.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewHoverObservable extends MainThreadDisposable implements View.OnHoverListener {
    public final Predicate2 predicate;
    public final Observer observer;
    public final View view;

    public ViewHoverObservable(View view, Predicate2 predicate, Observer observer) {
        this.view = view;
        this.predicate = predicate;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        this.view.setOnHoverListener(null);
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // After disposal, events are ignored and left unconsumed.
        if (!isDisposed()) {
            try {
                if (this.predicate.test(event)) {
                    this.observer.onNext(event);
                    // Returning true consumes the hover event; rejected events return false so the
                    // view handles them normally.
                    return true;
                }
            } catch (Exception e) {
                // An exception from the predicate or the observer is delivered as an error and
                // ends the subscription, so later hovers are ignored.
                this.observer.onError(e);
                dispose();
            }
        }
        return false;
    }
}
