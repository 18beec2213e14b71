/*
 * dispatchSetEntry hands the shared SetEntryEvent instance to the base class's dispatch over the
 * given set.
 */
package unnamed;

import java.util.Set;

public final class SetEntryDispatcher extends AdEventDispatcherBase implements SetEntryListener {
    @Override
    public final void dispatchSetEntry() {
        dispatch(SetEntryEvent.instance);
    }

    public SetEntryDispatcher(Set set) {
        super(set);
    }
}
