/*
 * Adapts an initialization callback so that each batch of results given to onResults goes to the
 * wrapped receiver unchanged.
 */
package unnamed;

import java.util.List;

public final class ListDelegateAdapter extends AbstractInitializationCallbackStub {
    public final ResultsReceiver delegate;

    public ListDelegateAdapter(ResultsReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResults(List results) {
        delegate.receive(results);
    }
}
