/*
 * Bridges a view's key events to an Observer. While the listener is not disposed, events that pass
 * the predicate are emitted and consumed. onDispose removes the key listener from the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class ViewKeyEventListener extends BaseDisposable implements View.OnKeyListener {
    public final View view;
    public final Predicate2 predicate;
    public final Observer observer;

    public ViewKeyEventListener(View view, Predicate2 predicate, Observer observer) {
        this.view = view;
        this.predicate = predicate;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        this.view.setOnKeyListener(null);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Observer observer = this.observer;
        if (!this.isDisposed()) {
            try {
                // Returning true consumes the key; events the predicate rejects return false, so
                // the view handles them normally.
                if (this.predicate.test(keyEvent)) {
                    observer.onNext(keyEvent);
                    return true;
                }
            }
            catch (Exception exception) {
                // A throwing predicate ends the stream with onError and disposes the listener, so
                // later keys fall through with false.
                observer.onError(exception);
                this.dispose();
            }
        }
        return false;
    }
}
