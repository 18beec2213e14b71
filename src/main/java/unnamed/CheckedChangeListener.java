/*
 * Callback for a change of checked state, given the view as a plain Object and its new checked
 * value.
 */
package unnamed;

public interface CheckedChangeListener {

    void onCheckedChanged(Object view, boolean isChecked);
}
