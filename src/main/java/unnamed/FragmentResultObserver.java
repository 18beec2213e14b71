/*
 * Lifecycle observer that hands a stored fragment result to a listener when its lifecycle starts,
 * and unregisters itself when that lifecycle is destroyed. It reads and edits the
 * FragmentManager's mResults and mResultListeners maps under requestKey.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentResultObserver implements LifecycleEventObserver {
    public final FragmentManager fragmentManager;
    public final String requestKey;
    public final ResultListener listener;
    public final Lifecycle lifecycle;

    public FragmentResultObserver(FragmentManager fragmentManager, String requestKey, ResultListener listener, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.requestKey = requestKey;
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner lifecycleProvider, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = (Bundle) this.fragmentManager.mResults.get(this.requestKey);
            if (bundle != null) {
                this.listener.onFragmentResult(this.requestKey, bundle);
                // The result is cleared only after delivery, so each result is handed over once
                // and a later ON_START finds nothing under the key.
                this.fragmentManager.clearFragmentResult(this.requestKey);
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removes both this observer and the key's entry in mResultListeners, so no result
            // reaches the listener after ON_DESTROY.
            this.lifecycle.removeObserver(this);
            this.fragmentManager.mResultListeners.remove(this.requestKey);
        }
    }
}
