/*
 * Fragment base that keeps selection listeners in a set ordered by insertion; adding one already
 * present changes nothing and returns false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class BaseSelectionFragment extends Fragment {

    public final LinkedHashSet selectionListeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(SelectionListener listener) {
        return this.selectionListeners.add(listener);
    }
}
