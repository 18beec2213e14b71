/*
 * Registers one observer into a shared pool that maps each view type to a list of observers.
 * localToGlobal records the observer under the given type and returns that type unchanged, and
 * globalToLocal is the identity. Types therefore pass through unchanged for every registration in
 * the pool. dispose removes the observer from each list and drops any list that becomes empty
 * through that removal.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class AdapterObserverRegistration implements ViewTypeMapping {
    public final androidx.recyclerview.widget.p0 observer;
    public final SharedViewTypePool pool;

    public AdapterObserverRegistration(SharedViewTypePool sharedViewTypePool, androidx.recyclerview.widget.p0 registeredObserver) {
        this.pool = sharedViewTypePool;
        this.observer = registeredObserver;
    }

    @Override
    public void dispose() {
        SparseArray sparseArray = this.pool.listsByType;
        int size = sparseArray.size();
        // Walks from the last index down, so removeAt never shifts an entry that has not been
        // visited yet.
        while (true) {
            size--;
            if (size >= 0) {
                List list = (List) sparseArray.valueAt(size);
                // A list is dropped only if it held this observer and is now empty; lists that
                // were already empty stay.
                if (list.remove(this.observer) && list.isEmpty()) {
                    sparseArray.removeAt(size);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public int globalToLocal(int i) {
        return i;
    }

    @Override
    public int localToGlobal(int i) {
        List arrayList;
        SparseArray sparseArray = this.pool.listsByType;
        List list = (List) sparseArray.get(i);
        androidx.recyclerview.widget.p0 registeredObserver = this.observer;
        // Creates the list the first time a type is seen; the contains check keeps the observer
        // from being listed twice under one type.
        if (list == null) {
            arrayList = new ArrayList();
            sparseArray.put(i, arrayList);
        } else {
            arrayList = list;
        }
        if (!arrayList.contains(registeredObserver)) {
            arrayList.add(registeredObserver);
        }
        return i;
    }
}
