/*
 * Registers one platform back callback, built from a PredictiveBackHandler, on the dispatcher that
 * a view finds, and removes it again later. The callback field is the only shared state. Start is
 * ignored while the field is set, and stop clears it, so stop must run before a new registration
 * can happen.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar implements BackCallbackDelegate {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(final PredictiveBackHandler predictiveBackHandler) {
        Objects.requireNonNull(predictiveBackHandler);
        return new BackCallbackAdapter2(predictiveBackHandler, 2);
    }

    @Override
    public void startListeningForBackCallbacks(final PredictiveBackHandler handler, final View view, final boolean overlay) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if(this.callback == null && (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) != null) {
            // An overlay registration uses a higher priority than the default of 0, so the
            // dispatcher prefers it over default-priority callbacks.
            int priority = overlay ? 1000000 : 0;
            OnBackInvokedCallback createCallback = createCallback(handler);

            this.callback = createCallback;
            findOnBackInvokedDispatcher.registerOnBackInvokedCallback(priority, createCallback);
        }
    }

    @Override
    public void stopListeningForBackCallbacks(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if (this.callback != null && (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) != null) {
            findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
        }
    }

}
