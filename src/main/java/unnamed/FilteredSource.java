/*
 * Wraps another PlaybackState2 and attaches an item list to it. Each playback method here
 * (position, duration, events, end state, seeking) forwards to the wrapped delegate unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class FilteredSource implements PlaybackState2 {
    public final PlaybackState2 delegate;
    public final zzgxm items;

    public FilteredSource(PlaybackState2 playbackState2, List list) {
        this.delegate = playbackState2;
        // The list is converted once, through zzgxm.zzq, at construction; getItems returns that
        // stored value.
        this.items = zzgxm.zzq(list);
    }

    public final zzgxm getItems() {
        return this.items;
    }

    @Override // unnamed.PlaybackState2
    public final long getCurrentPosition() {
        return this.delegate.getCurrentPosition();
    }

    @Override // unnamed.PlaybackState2
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override // unnamed.PlaybackState2
    public final boolean handleEvent(PlaybackEvent playbackEvent) {
        return this.delegate.handleEvent(playbackEvent);
    }

    @Override // unnamed.PlaybackState2
    public final boolean isEnded() {
        return this.delegate.isEnded();
    }

    @Override // unnamed.PlaybackState2
    public final void setPosition(long j) {
        this.delegate.setPosition(j);
    }
}
