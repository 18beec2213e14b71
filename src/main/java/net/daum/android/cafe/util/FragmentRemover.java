package net.daum.android.cafe.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Removes a fragment from the fragment manager that holds it, as an overlay closing itself does.
 */
public class FragmentRemover {
    private final Fragment fragment;

    private FragmentRemover(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentRemover init(Fragment fragment) {
        return new FragmentRemover(fragment);
    }

    /** Does nothing when the fragment is not attached (already removed). */
    public void handle() {
        if (!fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        if (fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
}
