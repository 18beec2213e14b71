/*
 * Observable over one view's events, where id chooses the listener kind: 0 drag, 1 hover, 2 key,
 * and any other value touch. Each subscription checks the main thread, wraps the view, predicate
 * and observer in a listener, hands it to the observer and installs it on the view.
 */
package unnamed;

import android.view.View;

public final class ViewListenerObservable extends Observable2 {

    public final int id;
    public final View view;
    public final Predicate2 predicate;

    public ViewListenerObservable(View view, Predicate2 predicate, int input) {
        id = input;
        super();
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        int v = id;
        Predicate2 predicate2 = predicate;
        View view = this.view;
        switch (v) {
            case 0: {
                // When the check fails, subscription stops and no listener is installed. The same
                // holds in every case.
                if (!MainThreadChecker.checkMainThread(observer)) return;
                DragEventObservable listener = new DragEventObservable(view, predicate2, observer);
                // The observer receives the listener before it is installed, so it holds it before
                // any event can arrive.
                observer.onSubscribe(listener);
                // A view keeps one listener of each kind, so a new subscription replaces the
                // previous one.
                view.setOnDragListener(listener);
                break;
            }
            case 1: {
                if (!MainThreadChecker.checkMainThread(observer)) return;
                ViewHoverObservable listener = new ViewHoverObservable(view, predicate2, observer);
                observer.onSubscribe(listener);
                view.setOnHoverListener(listener);
                break;
            }
            case 2: {
                if (!MainThreadChecker.checkMainThread(observer)) return;
                ViewKeyEventListener listener = new ViewKeyEventListener(view, predicate2, observer);
                observer.onSubscribe(listener);
                view.setOnKeyListener(listener);
                break;
            }
            default: {
                if (!MainThreadChecker.checkMainThread(observer)) return;
                ViewTouchListener listener = new ViewTouchListener(view, predicate2, observer);
                observer.onSubscribe(listener);
                view.setOnTouchListener(listener);
            }
        }
    }
}
