/*
 * Reads the accessibility progress value from the wrapped bundle; Bundle returns 0 when the key is
 * absent.
 */
package unnamed;

public final class ProgressInfo extends BundleHolder {
    public float getProgress() {
        return this.bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
    }
}
