/*
 * Decides what happens to each video frame and keeps the state that decision needs. A state value
 * from 0 to 3 is moved by setMode, markReadyIfIdle, setSurface, reset and enterRenderingState, and
 * start and stop set the started flag. decideFrameAction works out how early a frame is, adjusts
 * that through FrameTimingHelper and the callback, and returns an action code from 0 to 5. It also
 * writes the early time and the release time into the TimestampPair. Surface, frame rate, scaling
 * mode and speed changes are forwarded to FrameTimingHelper.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

public final class VideoFrameReleaseController {
    public ClientFactory6 clock;
    /**
     * The unset marker means no hold. While a value is set and low latency is off,
     * decideFrameAction skips its state checks, and shouldForceRelease returns true until the
     * clock passes it.
     */
    public long earliestReleaseTimeUs;
    public long earlyThresholdUs;
    /**
     * The first playback position seen after start, which tells the first frame from later ones;
     * reset returns it to the unset marker.
     */
    public long firstReleaseTimeUs;
    public boolean frameDropPending;
    public boolean hasSurface;
    public boolean lowLatency;
    public float playbackSpeed;
    public boolean started;
    public int state;
    public long startTimeMs;
    public final FrameTimingHelper frameReleaseHelper;
    public final TimingWindowCallback callback;

    public VideoFrameReleaseController(Context context, TimingWindowCallback callback, long allowedJoiningTimeMs) {
        this.callback = callback;
        this.frameReleaseHelper = new FrameTimingHelper(context);
        this.state = 0;
        this.firstReleaseTimeUs = -9223372036854775807L;
        this.earliestReleaseTimeUs = -9223372036854775807L;
        this.playbackSpeed = 1.0F;
        this.clock = ClientFactory6.DEFAULT;
        this.earlyThresholdUs = 50000L;
    }

    public void resetEarlyThreshold(long position) {
        this.earlyThresholdUs = 50000L;
    }

    /**
     * Mode 0 moves to state 1 and mode 1 to state 0; any other mode caps the state at 2, so state
     * 3 drops to 2 and lower states stay as they are.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 0:
                this.state = 1;
                break;
            case 1:
                this.state = 0;
                break;
            default:
                this.state = Math.min(this.state, 2);
                break;
        }
        this.frameReleaseHelper.onReset();
    }

    public void start() {
        this.started = true;
        this.startTimeMs = TimeUtil.millisToMicros(((SystemClockSource) this.clock).elapsedRealtime());
        this.frameReleaseHelper.onStarted();
    }

    public void stop() {
        this.started = false;
        this.earliestReleaseTimeUs = -9223372036854775807L;
        this.frameReleaseHelper.onStopped();
    }

    public void setSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.frameDropPending = false;
        this.frameReleaseHelper.setSurface(surface);
        // A surface change caps the state at 1, so without a hold, decideFrameAction returns 0 for
        // frames on a surface until the state is raised again.
        this.state = Math.min(this.state, 1);
    }

    public void setFrameRate(float frameRate) {
        this.frameReleaseHelper.setFrameRate(frameRate);
    }

    public boolean enterRenderingState() {
        int i = this.state;
        this.state = 3;
        this.startTimeMs = TimeUtil.millisToMicros(((SystemClockSource) this.clock).elapsedRealtime());
        return i != 3;
    }

    public void setClock(ClientFactory6 clock) {
        this.clock = clock;
    }

    public void markReadyIfIdle() {
        if (this.state == 0) {
            this.state = 1;
        }
    }

    public boolean shouldForceRelease(boolean fromTask) {
        // When called from a task, state 3 or a pending drop without a surface forces a release
        // and clears the hold.
        if (fromTask && (this.state == 3 || (this.frameDropPending && !this.hasSurface))) {
            this.earliestReleaseTimeUs = -9223372036854775807L;
            return true;
        } else if (this.earliestReleaseTimeUs == -9223372036854775807L) {
            return false;
        } else {
            if (((SystemClockSource) this.clock).elapsedRealtime() < this.earliestReleaseTimeUs) {
                return true;
            }
            this.earliestReleaseTimeUs = -9223372036854775807L;
            return false;
        }
    }

    public void setLowLatency(boolean lowLatencyEnabled) {
        this.lowLatency = lowLatencyEnabled;
        this.earliestReleaseTimeUs = -9223372036854775807L;
    }

    public int decideFrameAction(long bufferTimeUs, long playbackPositionUs, long bufferReferenceTimeUs, long renditionCount, boolean isDecodeOnly, boolean isFinalFrame, long drmSessionOwnerHash, long durationManagerRef, TimestampPair timestamps) {
        timestamps.firstTimestamp = -9223372036854775807L;
        timestamps.lastTimestamp = -9223372036854775807L;
        if (this.started && this.firstReleaseTimeUs == -9223372036854775807L) {
            this.firstReleaseTimeUs = playbackPositionUs;
        }
        // The early time scales with speed: a frame 100,000 µs ahead at speed 2 gives 50,000, and
        // if playback has started and 20,000 µs have passed since bufferReferenceTimeUs, the
        // result is 30,000.
        long earlyUs = (long) ((double) (bufferTimeUs - playbackPositionUs) / (double) this.playbackSpeed);
        if (this.started) {
            earlyUs -= TimeUtil.millisToMicros(((SystemClockSource) this.clock).elapsedRealtime()) - bufferReferenceTimeUs;
        }
        timestamps.firstTimestamp = earlyUs;
        if (isDecodeOnly && !isFinalFrame) {
            return 3;
        }
        if (this.hasSurface) {
            // With no hold, or with low latency on, the state picks the action. State 0 gives 0 if
            // started and 5 if not, and state 1 always gives 0. State 2 gives 0 once the position
            // reaches renditionCount. State 3 gives 0 for a later started frame that is more than
            // 30000 late, once more than 100000 has passed since startTimeMs; other cases fall
            // through.
            if (this.earliestReleaseTimeUs == -9223372036854775807L || this.lowLatency) {
                int i = this.state;
                if (i == 0) {
                    return this.started ? 0 : 5;
                }
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            ErrorLogger2.fail();
                            return 0;
                        }
                        long mediaTimeMs = TimeUtil.millisToMicros(((SystemClockSource) this.clock).elapsedRealtime());
                        long elapsedSinceStart = mediaTimeMs - this.startTimeMs;
                        if (this.started && this.firstReleaseTimeUs != -9223372036854775807L && this.firstReleaseTimeUs != playbackPositionUs && earlyUs < -30000 && elapsedSinceStart > 100000) {
                            return 0;
                        }
                    } else if (playbackPositionUs >= renditionCount) {
                        return 0;
                    }
                } else {
                    return 0;
                }
            }
            if (this.started && playbackPositionUs != this.firstReleaseTimeUs) {
                // nowUs is a nanoTime reading, so the early time is scaled by 1000, adjusted by
                // FrameTimingHelper and then turned back into microseconds. With an early time of
                // 20,000 and no adjustment, the frame gets action 1, since 20,000 is within
                // earlyThresholdUs.
                long nowUs = ((SystemClockSource) this.clock).nanoTime();
                long releaseTimeNs = nowUs + (timestamps.firstTimestamp * 1000);
                long releaseProcessingTimeNs = this.frameReleaseHelper.adjustReleaseTime(releaseTimeNs, bufferTimeUs, drmSessionOwnerHash, durationManagerRef);
                timestamps.lastTimestamp = releaseProcessingTimeNs;
                timestamps.firstTimestamp = (releaseProcessingTimeNs - nowUs) / 1000;
                boolean treatDropAsSkip = this.earliestReleaseTimeUs != -9223372036854775807L && !this.lowLatency;
                if (((VideoRendererHost) this.callback).shouldReleaseImmediately(timestamps.firstTimestamp, playbackPositionUs, bufferReferenceTimeUs, isFinalFrame, treatDropAsSkip)) {
                    return 4;
                }
                // A frame that is not the final one and is more than 30000 late returns 3 while a
                // hold is active and 2 otherwise.
                if (timestamps.firstTimestamp < -30000 && !isFinalFrame) {
                    return treatDropAsSkip ? 3 : 2;
                }
                if (timestamps.firstTimestamp <= this.earlyThresholdUs) {
                    return 1;
                }
            }
            return 5;
        }
        // Without a surface the callback can still force action 4. Frames that are unstarted or at
        // least 30000 early wait with action 5 and mark a drop as pending, and all other frames
        // get 3.
        if (((VideoRendererHost) this.callback).shouldReleaseImmediately(earlyUs, playbackPositionUs, bufferReferenceTimeUs, isFinalFrame, true)) {
            return 4;
        }
        if (!this.started || earlyUs >= 30000) {
            this.frameDropPending = true;
            return 5;
        }
        return 3;
    }

    public void reset() {
        this.frameReleaseHelper.onReset();
        this.firstReleaseTimeUs = -9223372036854775807L;
        this.state = Math.min(this.state, 1);
        this.earliestReleaseTimeUs = -9223372036854775807L;
        this.frameDropPending = false;
    }

    public void setScalingMode(int scalingMode) {
        this.frameReleaseHelper.setScalingMode(scalingMode);
    }

    public void setPlaybackSpeed(float speed) {
        // Speed must be positive because decideFrameAction divides by it, and an unchanged value
        // is not forwarded.
        Assertions.checkArgument(speed > 0.0f);
        if (speed == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = speed;
        this.frameReleaseHelper.setPlaybackSpeed(speed);
    }
}
