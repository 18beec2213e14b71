/*
 * Wraps a Kotlin no-argument function as an Android OnBackInvokedCallback and adds or removes such
 * a callback on the dispatcher a view finds. Both helpers do nothing when the object is not an
 * OnBackInvokedCallback or when the view yields no dispatcher, for example when it is not attached
 * to a window.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackUtils {
    public static final BackCallbackUtils INSTANCE = new BackCallbackUtils();

    public static final OnBackInvokedCallback createBackCallback(Function0 callbackInvoker) {
        return () -> callbackInvoker.invoke();
    }

    public static final void maybeRegisterBackCallback(View view, Object callback) {
        boolean shouldRegister = callback instanceof OnBackInvokedCallback;

        if (shouldRegister) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            
            if (dispatcher != null) {
                OnBackInvokedCallback typedCallback = (OnBackInvokedCallback) callback;
                // 1000000 is the platform's PRIORITY_OVERLAY, which is above the default priority
                // of 0, so this callback is offered the back event ahead of default-priority
                // callbacks.
                dispatcher.registerOnBackInvokedCallback(1000000, typedCallback);
            }
        }
    }

    public static final void maybeUnregisterBackCallback(View view, Object callback) {
        boolean shouldUnregister = callback instanceof OnBackInvokedCallback;

        if (shouldUnregister) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            
            if (dispatcher != null) {
                OnBackInvokedCallback typedCallback = (OnBackInvokedCallback) callback;
                // This removes a callback only if it is the same object that was registered
                // earlier; a new wrapper around the same function removes nothing.
                dispatcher.unregisterOnBackInvokedCallback(typedCallback);
            }
        }
    }
}
