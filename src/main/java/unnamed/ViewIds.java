/*
 * Holds three static, non-final int id values that can be reassigned at runtime.
 */
package unnamed;

public abstract class ViewIds {

    public static int onAttachStateChangeListener = 2131364451;

    public static int onDateChanged = 2131364452;

    public static int textWatcher = 2131364873;
}
