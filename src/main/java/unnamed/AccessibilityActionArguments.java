/*
 * Reads the movement granularity and the extend-selection flag of an accessibility action from the
 * inherited bundle; a missing key gives 0 or false.
 */
package unnamed;

public final class AccessibilityActionArguments extends BundleHolder {
    public int getGranularity() {
        return this.bundle.getInt("ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT");
    }

    public boolean getExtendSelection() {
        return this.bundle.getBoolean("ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN");
    }
}
