/*
 * A Checkable item that has an integer id and takes a listener for changes to its checked state.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(CheckedChangeListener listener);
}
