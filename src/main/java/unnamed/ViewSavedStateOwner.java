/*
 * Attaches a SavedStateRegistryOwner to a view as a tag and finds the nearest one for any view.
 * get checks the view's own tag first, then climbs through its parents using ViewTree's
 * disjoint-parent lookup. It returns the first tag that holds an owner, or null once a parent is
 * not a View.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewSavedStateOwner {
    public static final SavedStateRegistryOwner get(View view) {
        view.getClass();
        View targetView = view;
        while (true) {
            if (targetView == null) {
                return null;
            }
            Object tagValue = targetView.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner result = null;

            // A tag of any other type counts as absent, so the search keeps climbing.
            if (tagValue instanceof SavedStateRegistryOwner) {
                result = (SavedStateRegistryOwner) tagValue;
            }

            if (result != null) {
                return result;
            }

            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(targetView);

            if (parent instanceof View) {
                targetView = (View) parent;
            } else {
                targetView = null;
            }
        }
    }

    public static final void set(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        view.getClass();
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
