/*
 * Callback receiving the full set of selected ids whenever checked state changes.
 */
package unnamed;

import java.util.Set;

public interface CheckedStateListener {
    void onCheckedStateChanged(Set<Integer> selectedIds);
}
