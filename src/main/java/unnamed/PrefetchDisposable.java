/*
 * On dispose, tells the scroll state's current prefetch handle provider that it is disposed, then
 * detaches it from the state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.ScrollState;

public final class PrefetchDisposable implements EffectDisposable {

    public final ScrollState scrollState;

    @Override
    public final void dispose() {
        ScrollState scrollState = this.scrollState;
        PrefetchHandleProvider prefetchHandle = scrollState.getPrefetchHandleProvider$foundation();
        // The provider may already be absent. Setting it to null afterwards means the disposed
        // provider is not used again.
        if (prefetchHandle != null) {
            prefetchHandle.onDisposed();
        }
        scrollState.setPrefetchHandleProvider$foundation(null);
    }

    public PrefetchDisposable(ScrollState s) {
        super();
        this.scrollState = s;
    }
}
