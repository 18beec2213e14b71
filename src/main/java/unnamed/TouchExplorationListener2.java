/*
 * Touch-exploration state listener. Its equals returns true for the same instance and false for
 * objects of other types. Every other path, in equals, hashCode and the state callback, ends in
 * throw null, which raises a NullPointerException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TouchExplorationListener2) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        throw null;
    }
}
