/*
 * Hands the given dispatcher to the base callback, with a fixed integer and a null third argument.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCallback extends BackInvokedCallbackBase {

    public BackDispatcherCallback(OnBackInvokedDispatcher dispatcher) {
        super(dispatcher, 1000000, null);
    }
}
