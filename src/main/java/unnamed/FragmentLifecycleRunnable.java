/*
 * Runnable that calls one Fragment lifecycle method with the stored Bundle, chosen by an int
 * action code.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final int action;
    public final Fragment fragment;
    public final Bundle bundle;

    public FragmentLifecycleRunnable(Fragment fragment, Bundle bundle, int i) {
        this.action = i;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        int action = this.action;
        Bundle bundle = this.bundle;
        Fragment fragment = this.fragment;
        // Action 0 saves instance state, 1 calls onCreate and 2 calls onActivityCreated; any other
        // code, e.g. 3 or -1, falls to onViewStateRestored.
        switch (action) {
            case 0:
                fragment.onSaveInstanceState(bundle);
                break;
            case 1:
                fragment.onCreate(bundle);
                break;
            case 2:
                fragment.onActivityCreated(bundle);
                break;
            default:
                fragment.onViewStateRestored(bundle);
                break;
        }
    }
}
