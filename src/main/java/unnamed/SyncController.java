/*
 * Schedules queued video frames for release. setTargetFrame queues frame timestamps, and
 * drainFrames asks the VideoFrameReleaseController what to do with each one in order, then renders
 * or drops it through the RawVideoRenderer, or discards it. Frame sizes and stream values are
 * queued under keys derived from the last queued timestamp, so they apply to the frames that
 * follow it. reset clears pending frames but keeps the newest queued size and value.
 * markFrameCompleted and isAtTargetFrame together report whether the last queued frame has been
 * handled.
 */
package unnamed;

public final class SyncController {
    /**
     * Value passed to every release decision; it is replaced directly by enqueueFrameTime or by a
     * queued value that drainFrames reaches.
     */
    public long lastSyncedValue;
    public final RawVideoRenderer listener;
    public final VideoFrameReleaseController syncStateHandler;
    public final SyncTimestampMapper timeline;
    public final FrameClock clock;
    public final TimestampPair sampleBuffer;
    public final TimestampedQueue frameSizes;
    public final TimestampedQueue frameTimes;
    /**
     * Timestamps of frames awaiting a release decision, in arrival order; drainFrames takes them
     * from the head.
     */
    public final LongQueue pendingQueue;
    // -9223372036854775807L marks an unset timestamp.
    public long lastFrameIndex;
    public FrameSize lastFormat;
    /**
     * Timestamp of the last frame that drainFrames rendered, dropped or discarded.
     */
    public long currentFrame;
    /**
     * Timestamp that isAtTargetFrame waits for; markFrameCompleted sets it and setTargetFrame
     * clears it.
     */
    public long targetFrame;

    public SyncController(RawVideoRenderer listener, VideoFrameReleaseController syncStateHandler, SyncTimestampMapper timeline, FrameClock clock) {
        this.listener = listener;
        this.syncStateHandler = syncStateHandler;
        this.timeline = timeline;
        this.clock = clock;
        this.sampleBuffer = new TimestampPair();
        this.frameSizes = new TimestampedQueue(10);
        this.frameTimes = new TimestampedQueue(10);
        this.pendingQueue = new LongQueue(16);
        this.lastFrameIndex = -9223372036854775807L;
        this.lastFormat = FrameSize.UNKNOWN;
        this.currentFrame = -9223372036854775807L;
        this.targetFrame = -9223372036854775807L;
    }

    /**
     * Discards pending frames and all three timestamps. In each keyed queue only the newest entry
     * survives: the newest value becomes lastSyncedValue at once, and the newest size is re-added
     * under key 0.
     */
    public final void reset() {
        this.pendingQueue.clear();
        this.lastFrameIndex = -9223372036854775807L;
        this.currentFrame = -9223372036854775807L;
        this.targetFrame = -9223372036854775807L;
        TimestampedQueue times = this.frameTimes;
        if (times.size() > 0) {
            Assertions.checkState(times.size() > 0);
            while (times.size() > 1) {
                times.poll();
            }
            Object latest = times.poll();
            // Throws NullPointerException if the queue yielded null.
            latest.getClass();
            this.lastSyncedValue = (Long) latest;
        }
        TimestampedQueue sizes = this.frameSizes;
        if (sizes.size() > 0) {
            Assertions.checkState(sizes.size() > 0);
            while (sizes.size() > 1) {
                sizes.poll();
            }
            Object latestSize = sizes.poll();
            latestSize.getClass();
            sizes.add(0L, (FrameSize) latestSize);
        }
    }

    /**
     * Works through pending frames from the head until the queue is empty or the release
     * controller returns an action outside 0 to 4. Actions 0 and 1 render the frame, stamped with
     * System.nanoTime for 0 and with the last timestamp in sampleBuffer for 1. Actions 2 and 3
     * drop it, and action 4 removes it without telling the renderer.
     */
    public final void drainFrames(long positionUs, long elapsedRealtimeUs) {
        while (true) {
            LongQueue pending = this.pendingQueue;
            if (pending.isEmpty()) {
                return;
            }
            long frameTime = pending.peek();
            // A queued value that applies at this frame and differs from the current one replaces
            // it and switches the controller to mode 2 before the decision is made.
            Long syncedValue = (Long) this.frameTimes.pollUpTo(frameTime);
            if (syncedValue != null && syncedValue.longValue() != this.lastSyncedValue) {
                this.lastSyncedValue = syncedValue;
                this.syncStateHandler.setMode(2);
            }
            // The clock receives the frame time multiplied by 1000, so a frame time of 40 passes
            // 40000.
            this.clock.update(1000L * frameTime);
            long currentTime = this.clock.getCurrentTime();
            long referenceTime = this.clock.getReferenceTime();
            VideoFrameReleaseController videoFrameReleaseController = this.syncStateHandler;
            long lastSynced = this.lastSyncedValue;
            TimestampPair timestampPair = this.sampleBuffer;
            int action = videoFrameReleaseController.decideFrameAction(frameTime, positionUs, elapsedRealtimeUs, lastSynced, false, false, currentTime, referenceTime, timestampPair);
            // Actions 4 and 5 leave the timestamp mapper alone; every other action records the
            // frame time against the first timestamp held in sampleBuffer after the decision.
            if (action != 5 && action != 4) {
                this.timeline.update(frameTime, timestampPair.getFirstTimestamp());
            }
            RawVideoRenderer rawVideoRenderer = this.listener;
            if (action == 0 || action == 1) {
                this.currentFrame = frameTime;
                long releasedFrame = pending.remove();
                // A size queued for this frame is passed on only when it is known and differs from
                // the last configured one, so repeating an identical size does not reconfigure the
                // renderer.
                FrameSize frameSize = (FrameSize) this.frameSizes.pollUpTo(releasedFrame);
                if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN) && !frameSize.equals(this.lastFormat)) {
                    this.lastFormat = frameSize;
                    rawVideoRenderer.configureFormat(frameSize);
                }
                rawVideoRenderer.onFrameRendered(action == 0 ? System.nanoTime() : timestampPair.getLastTimestamp(), releasedFrame, videoFrameReleaseController.enterRenderingState());
            } else if (action == 2 || action == 3) {
                this.currentFrame = frameTime;
                pending.remove();
                // Dropping notifies the renderer on the sink's callback executor and releases the
                // oldest of the sink's pending frames.
                FrameDropTask dropTask = new FrameDropTask(rawVideoRenderer);
                FrameSink sink = rawVideoRenderer.sink;
                sink.callbackExecutor.execute(dropTask);
                ((PendingFrame) sink.pendingFrames.remove()).release();
            } else if (action == 4) {
                this.currentFrame = frameTime;
                pending.remove();
            } else {
                // The frame stays at the head of the queue, so the next call decides on it again.
                return;
            }
        }
    }

    /**
     * Queues a size that applies after the last queued frame. The key is that frame's timestamp
     * plus one, or 0 when no frame has been queued; for example, after setTargetFrame(1000) the
     * key is 1001.
     */
    public final void enqueueFrameSize(int width, int height) {
        long key = this.lastFrameIndex;
        if (key == -9223372036854775807L) {
            key = 0;
        } else {
            key++;
        }
        this.frameSizes.add(key, new FrameSize(width, height, 1.0f));
    }

    /**
     * With no pending frames, the mode and the value take effect at once. Otherwise the value is
     * queued after the last queued frame, and when drainFrames reaches it the controller switches
     * to mode 2, whatever mode was passed here.
     */
    public final void enqueueFrameTime(int mode, long value) {
        long key;
        LongQueue pending = this.pendingQueue;
        boolean isEmpty = pending.isEmpty();
        VideoFrameReleaseController videoFrameReleaseController = this.syncStateHandler;
        if (isEmpty) {
            videoFrameReleaseController.setMode(mode);
            this.lastSyncedValue = value;
            return;
        }
        long lastIndex = this.lastFrameIndex;
        if (lastIndex == -9223372036854775807L) {
            // With no frame timestamp recorded, a fixed negative key is used that lies below
            // ordinary timestamps.
            key = -4611686018427387904L;
        } else {
            key = lastIndex + 1;
        }
        frameTimes.add(key, Long.valueOf(value));
    }

    /**
     * Queues a frame timestamp for drainFrames and records it as the latest queued frame. It also
     * clears any completion target, so isAtTargetFrame stays false until markFrameCompleted runs
     * again.
     */
    public final void setTargetFrame(long frameTime) {
        this.pendingQueue.add(frameTime);
        this.lastFrameIndex = frameTime;
        this.targetFrame = -9223372036854775807L;
    }

    /**
     * Targets the last queued frame. When no frame has been queued, all three timestamps become
     * Long.MIN_VALUE, which differs from the unset marker, so isAtTargetFrame returns true
     * straight away.
     */
    public final void markFrameCompleted() {
        long target;
        long lastIndex = this.lastFrameIndex;
        if (lastIndex == -9223372036854775807L) {
            target = Long.MIN_VALUE;
            this.lastFrameIndex = Long.MIN_VALUE;
            this.currentFrame = Long.MIN_VALUE;
        } else {
            target = lastIndex;
        }
        this.targetFrame = target;
    }

    /**
     * True only after drainFrames has handled the targeted frame. For example, after
     * setTargetFrame(500) and markFrameCompleted, it turns true once frame 500 is rendered,
     * dropped or discarded.
     */
    public final boolean isAtTargetFrame() {
        long target = this.targetFrame;
        return target != -9223372036854775807L && this.currentFrame == target;
    }
}
