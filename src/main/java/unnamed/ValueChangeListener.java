/*
 * Callback with no arguments, called to signal that some watched value changed.
 */
package unnamed;

public interface ValueChangeListener {

    void onValueChanged();
}
