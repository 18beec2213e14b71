/*
 * Runnable that holds the owner, the pair and the extra argument until run is called, then
 * delivers them as one event.
 */
package unnamed;

import android.util.Pair;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

/**
 * Unpacks an (Integer, MediaPeriodId) pair and reports it as an upstream discard on the owner's
 * listener.
 */
public final class PairDispatchTask implements Runnable {
    public final EventDispatcher owner;
    public final Pair pair;
    public final ItemAdapter protoStorageClient;

    public PairDispatchTask(EventDispatcher eventDispatcher, Pair pair, ItemAdapter itemAdapter) {
        this.owner = eventDispatcher;
        this.pair = pair;
        this.protoStorageClient = itemAdapter;
    }

    @Override
    public final void run() {
        Pair pair = this.pair;
        // pair.first must be an Integer and pair.second a MediaPeriodId, or the casts throw
        // ClassCastException. A null first throws NullPointerException when unboxed.
        int intValue = ((Integer) pair.first).intValue();
        MediaPeriodId fieldDescriptor = (MediaPeriodId) pair.second;
        // The listener is looked up through the owner at run time, not at construction.
        this.owner.dispatcher.listener.onUpstreamDiscarded(intValue, fieldDescriptor, this.protoStorageClient);
    }
}
