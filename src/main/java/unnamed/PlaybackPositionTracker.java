/*
 * Schedules message 3 on the holder's handler while an ad plays. It targets the predicted end of
 * the ad, or a fixed interval once the position has passed the duration. update reads the period
 * uid, ad group index and ad index, then derives a duration from them. It keeps the last overrun
 * identity in fields, so repeated calls for the same ad only dispatch a zzfe event once
 * minIntervalMs has elapsed.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfe;

import java.util.Objects;

public final class PlaybackPositionTracker {
    public final int minIntervalMs;
    public final MessageHandlerOwner holder;

    /**
     * These fields record the ad last seen past its duration. isReporting says whether they are
     * still current.
     */
    public boolean isReporting;
    public long lastReportRealtime;
    public Object periodId;
    public int windowIndex;
    public int periodIndex;

    public PlaybackPositionTracker(MessageHandlerOwner holder, int positionUpdateInterval) {
        Objects.requireNonNull(holder);
        this.holder = holder;
        this.minIntervalMs = positionUpdateInterval;
    }

    public final void update() {
        final MessageHandlerOwner holder = this.holder;
        final Timeline timeline = holder.player.getCurrentTimeline();
        final Object newPeriodId = timeline.isEmpty()
                ? null
                : timeline.getUidOfPeriod(holder.player.getCurrentPeriodIndex());
        final int newWindowIndex = holder.player.getCurrentAdGroupIndex();
        final int newPeriodIndex = holder.player.getCurrentAdIndexInAdGroup();
        long contentPosition = holder.player.getCurrentPosition();
        final long duration;
        // -1 marks an unset index, -9223372036854775807L an unset time
        if (newPeriodId != null && newWindowIndex == -1) {
            final Period period = holder.period;
            timeline.getPeriodByUid(newPeriodId, period);
            contentPosition -= ByteUtil.usToMs(0L);
            duration = ByteUtil.usToMs(period.durationUs);
        } else if (newWindowIndex != -1) {
            duration = holder.player.getDuration();
        } else {
            duration = -9223372036854775807L;
        }

        final boolean isAd = holder.player.isPlayingAd();
        // This branch is reached only for an ad whose position has reached its known duration.
        if (isAd && duration != -9223372036854775807L && contentPosition >= duration) {
            long currentRealtime = SystemClock.elapsedRealtime();
            // Same period, window index and period index as last time means only the rate check
            // runs. For example, with minIntervalMs 500 and a last report at 10000, a call at
            // 10400 does nothing and a call at 10600 dispatches.
            if (this.isReporting
                    && Objects.equals(newPeriodId, this.periodId)
                    && newWindowIndex == this.windowIndex
                    && newPeriodIndex == this.periodIndex) {
                if (currentRealtime - this.lastReportRealtime >= this.minIntervalMs) {
                    ((EventDispatcher) holder.callback).dispatch(new zzfe(3, this.minIntervalMs));
                }
                return;
            }

            this.isReporting = true;
            this.lastReportRealtime = currentRealtime;
            this.periodId = newPeriodId;
            this.windowIndex = newWindowIndex;
            this.periodIndex = newPeriodIndex;

            // Removing first leaves at most one pending message 3 on the handler.
            holder.handler.removeMessages(3);
            holder.handler.sendEmptyMessageDelayed(3, this.minIntervalMs);
            return;
        }

        holder.handler.removeMessages(3);
        if (isAd && duration != -9223372036854775807L) {
            // The remaining time is divided by the playback speed and rounded up. For example,
            // duration 30000, position 27000 and speed 1.5 give 2000 ms.
            int timeUntilAdMs = (int) Math.ceil((duration - contentPosition) / holder.player.getPlaybackParameters().speed);
            holder.handler.sendEmptyMessageDelayed(3, timeUntilAdMs);
        }

        // Clearing this means the next overrun records the ad identity afresh.
        this.isReporting = false;
    }
}
