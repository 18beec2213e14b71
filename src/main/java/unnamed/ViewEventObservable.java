/*
 * An Rx observable that reports one kind of View event. On subscribe it passes a main-thread
 * check, builds a listener bound to the view and observer, hands it to observer.onSubscribe, and
 * only then registers it on the view. The observer therefore has the listener before any event can
 * arrive. Variant 0 watches attach state, 1 clicks, 2 and 3 layout changes, 4 scroll changes, 5
 * system UI visibility, 6 draws, and any other value global layout.
 */
package unnamed;

import android.view.View;

// variant selects which view event is observed.
public final class ViewEventObservable extends RxObservable {
    public final int variant;
    public final View view;

    public ViewEventObservable(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void subscribeActual(RxObserver observer) {
        int variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 6: {
                // When the check fails, nothing is created or registered; what the observer
                // receives is left to checkMainThread.
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewDrawListener drawListener = new ViewDrawListener(view, observer);
                    observer.onSubscribe(drawListener);
                    // Draw listeners live on the ViewTreeObserver, which View.getViewTreeObserver
                    // returns at subscribe time.
                    view.getViewTreeObserver().addOnDrawListener(drawListener);
                    return;
                }
                return;
            }
            case 5: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    SystemUiVisibilityListener visibilityListener = new SystemUiVisibilityListener(view, observer);
                    observer.onSubscribe(visibilityListener);
                    // A View keeps only one such listener, so this replaces any listener set
                    // earlier.
                    view.setOnSystemUiVisibilityChangeListener(visibilityListener);
                    return;
                }
                return;
            }
            case 4: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewScrollChangeListener scrollListener = new ViewScrollChangeListener(view, observer);
                    observer.onSubscribe(scrollListener);
                    // setOnScrollChangeListener also replaces the view's previous scroll listener.
                    view.setOnScrollChangeListener(scrollListener);
                    return;
                }
                return;
            }
            case 3: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewLayoutChangeListener layoutListener = new ViewLayoutChangeListener(view, observer);
                    observer.onSubscribe(layoutListener);
                    // addOnLayoutChangeListener allows several listeners, so earlier ones stay in
                    // place.
                    view.addOnLayoutChangeListener(layoutListener);
                    return;
                }
                return;
            }
            case 2: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    // Reports layout changes like variant 3, but through LayoutChangeObservable
                    // instead of ViewLayoutChangeListener.
                    LayoutChangeObservable layoutChangeObservable = new LayoutChangeObservable(this.view, observer);
                    observer.onSubscribe(layoutChangeObservable);
                    this.view.addOnLayoutChangeListener(layoutChangeObservable);
                    return;
                }
                return;
            }
            case 1: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewClickListener viewClickListener = new ViewClickListener(view, observer);
                    observer.onSubscribe(viewClickListener);
                    // A subscription here displaces any click listener already on the view.
                    view.setOnClickListener(viewClickListener);
                    return;
                }
                return;
            }
            case 0: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewAttachStateListener attachListener = new ViewAttachStateListener(view, observer);
                    observer.onSubscribe(attachListener);
                    // Attach-state listeners are added, so several subscribers can watch the same
                    // view.
                    view.addOnAttachStateChangeListener(attachListener);
                    return;
                }
                return;
            }
            // Covers any variant other than 0 to 6.
            default: {
                if (MainThreadChecks.checkMainThread(observer)) {
                    ViewGlobalLayoutListener globalLayoutListener = new ViewGlobalLayoutListener(view, observer);
                    observer.onSubscribe(globalLayoutListener);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    return;
                }
            }
        }
    }
}
