/*
 * Delivers a load-canceled event later, as a Runnable. It unpacks the Pair into an Integer id and
 * an ExoPlayer MediaPeriodId and passes them, with the stored stream arguments and callback, to
 * the owner's dispatcher listener.
 */
package unnamed;

import android.util.Pair;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class PairDispatchRunnable implements Runnable {
    public final EventDispatcher owner;
    public final Pair pair;
    public final BindingModel streamArgs;
    public final ItemAdapter callback;

    public PairDispatchRunnable(EventDispatcher owner, Pair pair, BindingModel streamArgs, ItemAdapter callback) {
        this.owner = owner;
        this.pair = pair;
        this.streamArgs = streamArgs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Pair pair = this.pair;
        // pair.first must be a non-null Integer: unboxing null throws NullPointerException, and
        // any other type throws ClassCastException.
        int id = (Integer) pair.first;
        MediaPeriodId adapter = (MediaPeriodId) pair.second;
        this.owner.dispatcher.listener.onLoadCanceled(id, adapter, this.streamArgs, this.callback);
    }
}
