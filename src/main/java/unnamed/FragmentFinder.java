/*
 * Looks up the Fragment that a view belongs to and returns it cast to the caller's type.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentFinder {
    public static final <F extends Fragment> F findFragment(View view) {
        // getClass throws NullPointerException here when view is null, before any lookup.
        view.getClass();
        Fragment result = FragmentManager.findFragment(view);
        result.getClass();
        return (F) result;
    }
}
