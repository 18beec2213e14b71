package unnamed;

/**
 * Receives selection changes. Incomplete changes are reported separately and are ignored by default.
 */
public abstract class SelectionListener {

    public abstract void onSelectionChanged(Object key);

    public void onIncompleteSelectionChanged() {}
}
