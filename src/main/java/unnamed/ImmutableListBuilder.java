/*
 * Builder that collects elements through CollectionBuilder's add. build sets shared and wraps the
 * collected contents and size with zzah.zzq.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.Iterator;

public final class ImmutableListBuilder extends CollectionBuilder {

    public ImmutableListBuilder() {
    }

    public final ImmutableListBuilder addItem(Object element) {
        add(element);
        return this;
    }

    public final ImmutableListBuilder addAllItems(Iterator elements) {
        while (elements.hasNext()) {
            add(elements.next());
        }
        return this;
    }

    public final zzah build() {
        // shared is set before the contents are passed to zzq, marking the array the list receives
        // as shared.
        shared = true;
        return zzah.zzq(contents, size);
    }

    public ImmutableListBuilder(int initialCapacity) {
    }
}
