package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import android.view.View;

/**
 * Ties a view's click handling to a lifecycle. The click listener is attached on create and
 * removed on destroy.
 */
public final class ViewLifecycleClickBinder implements DefaultLifecycleObserver {
    public final ClickCallback presenter;
    public final View view;

    public ViewLifecycleClickBinder(ClickCallback presenter, View view) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // getClass throws NullPointerException on a null owner.
        owner.getClass();
        // Clicks are forwarded to the presenter.
        InvokeOnClickListener listener = new InvokeOnClickListener(presenter);
        view.setOnClickListener(listener);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getClass();
        // Clearing the listener drops the view's reference to the presenter after destroy.
        view.setOnClickListener(null);
    }
}
