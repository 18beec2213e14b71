/*
 * Schedules animation frames to load one at a time through Glide and hands each finished frame to
 * registered callbacks. loadNextFrame advances the FrameSequence and starts a bitmap request into
 * a PendingRequest that carries the frame's target display time. onFrameLoaded takes a finished
 * target, makes it the current frame and requests the next, so frames chain while running. The
 * flags isRunning, isLoadingFrame, needsFirstFrame and isCleared gate both methods so only one
 * request is in flight. Targets no longer needed are posted to the main-thread handler as message
 * 2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class MessageDispatcher2 {
    public final Handler handler;
    /**
     * FrameCallback2 listeners, notified on each new frame.
     */
    public final ArrayList callbacks = new ArrayList();
    public final RequestContext bitmapPool;
    public final RequestBuilder9 requestManager;
    public final FrameSequence frameSequence;

    public RequestBuilder10 requestBuilder;
    public int frameByteSize; // in bytes
    public int frameWidth, frameHeight;

    public Transformation3 transformation;
    public Bitmap firstFrameBitmap;
    /**
     * currentTarget is the frame on display, loadingTarget the request in flight, and
     * pendingTarget a frame that finished while stopped.
     */
    public PendingRequest currentTarget, loadingTarget, pendingTarget;

    public boolean isRunning;
    public boolean isLoadingFrame;
    public boolean needsFirstFrame;
    public boolean isCleared;

    public MessageDispatcher2(Glide glide, FrameSequence frameSequence, int frameWidth, int frameHeight, Transformation3 transformation, Bitmap bitmap) {
        // Frame requests skip the disk and memory caches, use the animation pool and are sized to
        // the given frameWidth and frameHeight.
        final RequestContext bitmapPool = glide.getBitmapPool();
        final RequestBuilder9 requestManager = Glide.with(glide.getContext());
        final RequestBuilder10 requestBuilder = Glide.with(glide.getContext())
                .asBitmap()
                .apply(RequestOptions4.diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true).skipMemoryCache(true).override(frameWidth, frameHeight));
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;

        this.frameSequence = frameSequence;
        // Messages run on the main thread through MessageDispatchCallback2, which is given this
        // dispatcher.
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatchCallback2(this));

        setTransformation(transformation, bitmap);
    }

    public final void setTransformation(Transformation3 transformation, Bitmap bitmap) {
        // Both arguments must be non-null; the bitmap stays the initial frame until the first
        // loaded frame replaces it.
        this.transformation = Preconditions7.checkNotNull(transformation);
        this.firstFrameBitmap = Preconditions7.checkNotNull(bitmap);
        this.requestBuilder = requestBuilder.apply(new RequestOptions4().transform(transformation));
        this.frameByteSize = BitmapUtil.getBitmapByteSize(bitmap);
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        // These fields come from the bitmap, not from the constructor arguments used for the
        // request size.
        this.frameWidth = w;
        this.frameHeight = h;
    }

    public final void loadNextFrame() {
        // Does nothing when stopped or while a request is already in flight.
        if (isRunning && !isLoadingFrame) {
            if (needsFirstFrame) {
                // Restarting from the first frame requires that no stopped-time frame is waiting.
                Preconditions7.checkArgument(pendingTarget == null, "Pending target must be null when starting from the first frame");
                frameSequence.resetFrameIndex();
                needsFirstFrame = false;
            }
            // skip if there is a pending frame ready
            final PendingRequest pendingTarget = this.pendingTarget;
            if (pendingTarget != null) {
                this.pendingTarget = null;
                // The frame kept while stopped is delivered without a new request.
                onFrameLoaded(pendingTarget);
            } else {
                isLoadingFrame = true;
                final long delta = frameSequence.getNextDelay();
                // Target time is when the next frame should appear: now plus the sequence's delay
                // for it.
                final long targetTime = SystemClock.uptimeMillis() + delta;
                final FrameSequence sequence = frameSequence;
                sequence.advance(); // advance to the next frame now
                loadingTarget = new PendingRequest(handler, sequence.getCurrentFrameIndex(), targetTime);
                // A random signature makes each request distinct, so the same FrameSequence model
                // never gets a cached result.
                final ObjectKey2 signature = new ObjectKey2(Math.random());
                final RequestBuilder10 requestBuilder = this.requestBuilder.apply(RequestOptions4.signatureOf(signature));
                requestBuilder.load(frameSequence).into(loadingTarget);
            }
        }
    }

    public final void onFrameLoaded(PendingRequest target) {
        // Cleared first so the loadNextFrame call at the end can start the next request.
        isLoadingFrame = false;
        // Once cleared, each arriving target is posted as message 2.
        if (isCleared) {
            handler.obtainMessage(2, target).sendToTarget();
        } else if (!isRunning) {
            // While stopped, a frame is posted away if playback will restart from the first frame;
            // otherwise it is kept for loadNextFrame.
            if (needsFirstFrame) {
                handler.obtainMessage(2, target).sendToTarget();
            } else {
                this.pendingTarget = target;
            }
        } else {
            if (target.bitmap != null) {
                final Bitmap firstFrameBitmap = this.firstFrameBitmap;
                // The initial bitmap goes back to the pool once, when the first loaded frame
                // arrives.
                if (firstFrameBitmap != null) {
                    bitmapPool.put(firstFrameBitmap);
                    this.firstFrameBitmap = null;
                }

                final PendingRequest lastTarget = this.currentTarget;
                this.currentTarget = target;

                final ArrayList callbacks = this.callbacks;
                // Walks from the end of the list toward its start.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    FrameCallback2 cb = (FrameCallback2) callbacks.get(i);
                    cb.onFrameReady();
                }
                // The replaced frame is posted only after the callbacks have been told about the
                // new one.
                if (lastTarget != null) {
                    handler.obtainMessage(2, lastTarget).sendToTarget();
                }
            }
            // Also runs when the bitmap is null, so a frame without a bitmap does not halt the
            // chain.
            loadNextFrame();
        }
    }

}
