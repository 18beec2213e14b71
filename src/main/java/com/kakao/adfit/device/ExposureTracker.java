/*
 * Polls how much of one view is visible and reports that ratio to subscribed callbacks. While
 * tracking is on and at least one subscription exists, updateExposure computes the ratio, logs
 * changes, notifies each subscription and reposts itself on a main-looper handler every
 * delayMillis. Turning tracking off or removing the last subscription clears the handler's pending
 * posts.
 */
package com.kakao.adfit.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExposureTask;
import kotlin.jvm.functions.Function1;

public final class ExposureTracker {
    /**
     * Passed as the coverThreshold argument of getViewableRatioMin.
     */
    private final float alphaThreshold;
    private final long delayMillis;
    private final Handler handler;
    /**
     * Set to -1 on each reset so the next computed ratio is compared against a value that is not a
     * visibility fraction, and gets logged.
     */
    private float lastRatio;
    /**
     * Copy-on-write, so dispatch loops iterate a snapshot and a callback that disposes its
     * subscription mid-loop does not disturb the iteration.
     */
    private final CopyOnWriteArrayList listeners;
    private boolean tracking;
    private final float threshold;

    private final String trackerName;

    private final View targetView;

    public static final class Subscription implements ExposureHandle {
        private final Function1 callback;
        private boolean disposed;
        private final ExposureTracker owner;

        public boolean isDisposed() {
            return this.disposed;
        }

        public Subscription(ExposureTracker owner, Function1 callback) {
            owner.getClass();
            callback.getClass();
            this.owner = owner;
            this.callback = callback;
        }

        /**
         * Detaches through the owner, which stops polling if this was the last subscription.
         */
        @Override // com.kakao.adfit.device.ExposureHandle
        public void dispose() {
            if (isDisposed()) {
                return;
            }
            ExposureTracker.detachListener(this.owner, this);
        }

        public final void onRatio(float ratio) {
            if (isDisposed()) {
                return;
            }
            this.callback.invoke(Float.valueOf(ratio));
        }
    }

    public ExposureTracker(String trackerName, View targetView, float threshold, float alphaThreshold, long delayMillis, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in mask pick defaults: 4 gives threshold 0.5, 8 takes alphaThreshold from
        // DensityScale for the view's context, and 16 gives a 500 ms delay. For example, mask 20
        // keeps only the passed alphaThreshold.
        this(trackerName, targetView, (mask & 4) != 0 ? 0.5f : threshold, (mask & 8) != 0 ? DensityScale.instance.getScale(targetView.getContext()) : alphaThreshold, (mask & 16) != 0 ? 500L : delayMillis);
    }

    public static final float getThreshold(ExposureTracker receiver) {
        return receiver.threshold;
    }

    public static final void detachListener(ExposureTracker receiver, Subscription subscription) {
        receiver.removeListener(subscription);
    }

    public final void setTracking(boolean tracking) {
        if (this.tracking != tracking) {
            this.tracking = tracking;
            // Resetting lastRatio makes the first ratio after a switch get logged even if it is
            // unchanged.
            this.lastRatio = -1.0f;
            if (this.listeners.isEmpty()) {
                return;
            }
            if (tracking) {
                // Starts the polling loop at once; updateExposure reposts itself while tracking
                // stays on.
                updateExposure();
            } else {
                // Reports 0 to every subscriber and drops pending polls, which ends the loop.
                resetListeners();
            }
        }
    }

    public final ExposureHandle subscribe(Function1 callback) {
        callback.getClass();
        Subscription subscription = new Subscription(this, callback);
        addListener(subscription);
        return subscription;
    }

    public ExposureTracker(String trackerName, View targetView, float threshold, float alphaThreshold, long delayMillis) {
        trackerName.getClass();
        targetView.getClass();
        this.trackerName = trackerName;
        this.targetView = targetView;
        this.threshold = threshold;
        this.alphaThreshold = alphaThreshold;
        this.delayMillis = delayMillis;
        // Bound to the main looper, so posted polls read the view on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.lastRatio = -1.0f;
    }

    private final void resetListeners() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Subscription) it.next()).onRatio(0.0f);
        }
        // A null token removes every pending callback and message on this handler, which stops the
        // loop.
        this.handler.removeCallbacksAndMessages(null);
    }

    private final void removeListener(Subscription subscription) {
        if (this.listeners.isEmpty()) {
            return;
        }
        this.listeners.remove(subscription);
        // Polling continues only while tracking is on and someone is still subscribed; otherwise
        // remaining subscribers get 0 and pending polls are removed.
        if (this.tracking && !this.listeners.isEmpty()) {
            return;
        }
        resetListeners();
    }

    private static final void updateIfTracking(ExposureTracker tracker) {
        // A posted poll may fire after tracking stopped or the last subscriber left; this guard
        // keeps such a stale poll from restarting the loop.
        if (tracker.tracking && !tracker.listeners.isEmpty()) {
            tracker.updateExposure();
        }
    }

    private final void updateExposure() {
        float ratio = computeExposureRatio();
        if (this.lastRatio != ratio) {
            this.lastRatio = ratio;
            if (ratio > 0.0f) {
                // For example, a ratio of 0.4567 logs the tracker name followed by "is exposed:
                // ratio = 45.67%".
                AdFitLogger.debug(this.trackerName + " is exposed: ratio = " + String.format("%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(ratio * 100.0f)}, 1)));
            } else {
                AdFitLogger.debug(this.trackerName + " is not exposed");
            }
        }
        // Subscribers are notified on every poll, not only when the ratio changes.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Subscription) it.next()).onRatio(ratio);
        }
        if (this.tracking && !this.listeners.isEmpty()) {
            // Each poll queues the next one delayMillis later.
            this.handler.postDelayed(new ExposureTask(this, 0), this.delayMillis);
        }
    }

    // Entry points for the posted ExposureTask callbacks
    public static void update(ExposureTracker tracker) {
        tracker.updateExposure();
    }

    public static void checkAndUpdate(ExposureTracker tracker) {
        updateIfTracking(tracker);
    }

    private final float computeExposureRatio() {
        Context context = this.targetView.getContext();
        context.getClass();
        // Exposure is zero when the screen is off or the keyguard is locked.
        if (!DeviceInfo.isScreenOn(context)) {
            return 0.0f;
        }
        Context context2 = this.targetView.getContext();
        context2.getClass();
        if (DeviceInfo.isKeyguardLocked(context2)) {
            return 0.0f;
        }
        // Without window focus the view counts as unexposed; otherwise alphaThreshold is passed as
        // the cover threshold.
        return !this.targetView.hasWindowFocus() ? 0.0f : ViewVisibility.getViewableRatioMin(this.targetView, this.alphaThreshold);
    }

    private final void addListener(Subscription subscription) {
        // Only the first subscriber added while tracking kicks off polling; later ones join the
        // running loop, and while not tracking, setTracking(true) starts it.
        if (this.tracking && this.listeners.isEmpty()) {
            this.lastRatio = -1.0f;
            this.handler.post(new ExposureTask(this, 1));
        }
        this.listeners.add(subscription);
    }
}
