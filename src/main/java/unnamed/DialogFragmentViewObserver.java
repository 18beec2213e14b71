/*
 * Observer that, once it receives a non-null lifecycle owner, puts the dialog fragment's root view
 * into its dialog as the content view. A view that already has a parent is rejected with an
 * illegal-state error.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogFragmentViewObserver implements ViewStateSource {

    public final DialogFragment fragment;

    public DialogFragmentViewObserver(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    /**
     * Untyped entry point, which casts to LifecycleProvider and delegates to the typed overload.
     */
    @Override
    public void onChanged(Object obj) {
        onChanged((LifecycleProvider) obj);
    }

    public void onChanged(LifecycleProvider lifecycleOwner) {
        if (lifecycleOwner != null) {
            DialogFragment dialogFragment = this.fragment;
            if (DialogFragment.q(dialogFragment)) {
                View requireView = dialogFragment.requireView();
                // A view with a parent was already added to some container, so it cannot also
                // become the dialog's content.
                if (requireView.getParent() == null) {
                    if (DialogFragment.o(dialogFragment) != null) {
                        // Level 3 matches Log.DEBUG, so this message is only built when
                        // FragmentManager debug logging is on.
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + DialogFragment.o(dialogFragment));
                        }
                        DialogFragment.o(dialogFragment).setContentView(requireView);
                        return;
                    }
                    return;
                }
                ModeDispatcher.throwIllegalState("DialogFragment can not be attached to a container view");
            }
        }
    }
}
