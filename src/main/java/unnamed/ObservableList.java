/*
 * List that lets callers register and unregister data-binding callbacks for notifications of list
 * changes.
 */
package unnamed;

import java.util.List;
import androidx.databinding.ObservableList.OnListChangedCallback;

public interface ObservableList extends List {
    void addOnListChangedCallback(OnListChangedCallback onListChangedCallback);

    void removeOnListChangedCallback(OnListChangedCallback onListChangedCallback);
}
