/*
 * Relays a view's focus changes to an observer as booleans until disposed; disposing removes the
 * view's focus listener.
 */
package unnamed;

import android.view.View;

public final class FocusChangeDisposable
extends BaseDisposable
implements View.OnFocusChangeListener {
    public final View view;
    public final Observer observer;

    public FocusChangeDisposable(View view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        // Passing null clears whatever focus listener the view has.
        this.view.setOnFocusChangeListener(null);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus events that arrive after disposal are dropped.
        if (this.isDisposed()) {
            return;
        }
        this.observer.onNext(hasFocus);
    }
}
