/*
 * Pushes a view's layout changes to an Observer as LayoutChangeEvent values until disposed. The
 * constructor does not register itself, so the creator must add it to the view; disposing removes
 * it.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeObservable extends BaseDisposable implements View.OnLayoutChangeListener {
    public final View view;
    public final Observer<? super LayoutChangeEvent> subject;

    public LayoutChangeObservable(View view, Observer<? super LayoutChangeEvent> observer) {
        this.view = view;
        this.subject = observer;
    }

    @Override // unnamed.BaseDisposable
    public final void onDispose() {
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Drops callbacks that arrive after dispose, since removal happens in onDispose.
        if (!isDisposed()) {
            this.subject.onNext(LayoutChangeEvent.create(view, i, i2, i3, i4, i5, i6, i7, i8));
        }
    }
}
