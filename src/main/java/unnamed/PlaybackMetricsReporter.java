/*
 * Runnable that carries a PlaybackMetrics value and hands it to its owner's reporter when run,
 * wherever the runnable is posted.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsReporter implements Runnable {
    public final PlaybackOwner owner;
    public final PlaybackMetrics metrics;

    public PlaybackMetricsReporter(PlaybackOwner owner, PlaybackMetrics metrics) {
        this.owner = owner;
        this.metrics = metrics;
    }

    @Override
    public final void run() {
        PlaybackMetrics metrics = this.metrics;
        // owner.reporter is read when the runnable runs, not when it is constructed.
        this.owner.reporter.reportPlaybackMetrics(metrics);
    }
}
