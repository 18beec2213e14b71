/*
 * Helpers that forward fragment result calls to the given fragment's parent FragmentManager, where
 * results and listeners are keyed by string. Each method first null-checks its arguments via
 * getClass, which throws NullPointerException on null.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentResultKt {
    public static final void clearFragmentResult(Fragment fragment, String key) {
        fragment.getClass();
        key.getClass();
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached
        // to a FragmentManager, so each helper needs an attached fragment.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.getClass();
        parentFragmentManager.clearFragmentResult(key);
    }

    public static final void clearFragmentResultListener(Fragment fragment, String key) {
        fragment.getClass();
        key.getClass();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.getClass();
        parentFragmentManager.clearFragmentResultListener(key);
    }

    public static final void setFragmentResult(Fragment fragment, String key, Bundle bundle) {
        fragment.getClass();
        key.getClass();
        bundle.getClass();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.getClass();
        parentFragmentManager.setFragmentResult(key, bundle);
    }

    public static final void setFragmentResultListener(Fragment fragment, String key, Function22 function22) {
        fragment.getClass();
        key.getClass();
        function22.getClass();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.getClass();
        // The fragment itself is passed as the lifecycle owner, and the function is wrapped in a
        // Companion2 built with it and 1 before registration.
        parentFragmentManager.setFragmentResultListener(key, fragment, new Companion2(function22, 1));
    }
}
