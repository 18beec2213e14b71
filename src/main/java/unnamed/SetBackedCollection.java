/*
 * Passes its set to the base dispatcher and, when finished, dispatches the shared
 * CompletionCallbackAdapter instance through that base.
 */
package unnamed;

import java.util.Set;

public final class SetBackedCollection extends AdEventDispatcherBase implements CompletionCallback5 {
    public SetBackedCollection(Set set) {
        super(set);
    }

    @Override
    public final void onFinished() {
        dispatch(CompletionCallbackAdapter.instance);
    }
}
