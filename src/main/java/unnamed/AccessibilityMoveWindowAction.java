/*
 * Reads the target position for a move-window accessibility action from the held bundle, one
 * integer per axis.
 */
package unnamed;

public final class AccessibilityMoveWindowAction extends BundleHolder {
    public int getX() {
        return this.bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_X");
    }

    public int getY() {
        return this.bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_Y");
    }
}
