/*
 * Runnable that unwraps a wrapped object into a View and adds it to the host's container when it
 * runs, so the add can be posted and done later.
 */
package unnamed;

import android.view.View;

public final class AddViewRunnable implements Runnable {
    public final ViewContainerHost host;
    public final IObjectWrapper wrappedView;

    public AddViewRunnable(ViewContainerHost host, IObjectWrapper wrappedView) {
        this.host = host;
        this.wrappedView = wrappedView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The wrapped object must be a View, or this cast throws ClassCastException.
        View view = (View) ObjectWrapper.unwrap(this.wrappedView);
        this.host.container.addView(view);
    }
}
