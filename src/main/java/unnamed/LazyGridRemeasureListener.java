/*
 * Passes the RemeasureRequest from the RemeasurementAware callback to a LazyGridState, storing it
 * in the state's field k and replacing any earlier request.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyGridRemeasureListener implements RemeasurementAware {
    public final LazyGridState state;

    public LazyGridRemeasureListener(LazyGridState lazyGridState) {
        this.state = lazyGridState;
    }

    @Override
    public void onRemeasurementAvailable(RemeasureRequest remeasureRequest) {
        this.state.k = remeasureRequest;
    }
}
