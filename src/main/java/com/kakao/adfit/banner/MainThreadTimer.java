/*
 * AdTimer backed by a main-looper Handler and an injectable clock function that returns a Number
 * of milliseconds. Scheduling (runAfter, cancel, destroy) is independent of measuring. Measuring
 * uses startedAt for elapsed time and deadline for remaining time.
 */
package com.kakao.adfit.banner;

import android.os.Handler;
import android.os.Looper;

import com.kakao.adfit.device.TimeSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class MainThreadTimer implements AdTimer {

    private final Function0 clock;
    /**
     * Absolute clock time set by startFor; 0 means no deadline, which makes isRunning false.
     */
    private long deadline;

    private final Handler handler;

    private boolean destroyed;
    private long startedAt;

    private static final void invokeBlock(Function0 block) {
        block.invoke();
    }

    @Override
    public void start() {
        this.startedAt = ((Number) this.clock.invoke()).longValue();
        // Restarting clears any deadline, so isRunning stays false until startFor is called again.
        this.deadline = 0L;
    }

    public MainThreadTimer(Function0 clock) {
        clock.getClass();
        this.clock = clock;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadTimer(Function0 clock, int flags, DefaultConstructorMarker marker) {
        // When bit 0 of flags is set, the TimeSource default clock replaces the argument.
        this((flags & 1) != 0 ? TimeSource.Companion.getClock() : clock);
    }

    public static void runBlock(Function0 block) {
        invokeBlock(block);
    }

    @Override
    public void runAfter(long delayMillis, Function0 block) {
        block.getClass();
        // After destroy, new scheduling requests are silently dropped.
        if (this.destroyed) {
            return;
        }
        // cancel clears every callback on this handler, so a new runAfter replaces any block still
        // waiting. A negative delay runs as 0.
        cancel();
        this.handler.postDelayed(block::invoke, Math.max(delayMillis, 0L));
    }

    @Override
    public void startFor(long duration) {
        // For example, with the clock at 1000 and a duration of 3000, the deadline becomes 4000.
        this.deadline = ((Number) this.clock.invoke()).longValue() + duration;
    }

    @Override
    public void cancel() {
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isRunning() {
        return this.deadline > 0;
    }

    @Override
    public long elapsedMillis() {
        // Reports 0 until start has stored a positive clock reading.
        if (this.startedAt <= 0) {
            return 0L;
        }
        return ((Number) this.clock.invoke()).longValue() - this.startedAt;
    }

    @Override
    public long remainingMillis() {
        long duration = this.deadline;
        if (duration <= 0) {
            return 0L;
        }
        // With deadline 5000 and the clock at 4200 this returns 800; once the deadline has passed
        // it returns 0, never a negative value.
        return Math.max(duration - ((Number) this.clock.invoke()).longValue(), 0L);
    }

    @Override
    public void destroy() {
        // The flag is set before cancelling so later runAfter calls are ignored; the timing
        // methods keep working.
        this.destroyed = true;
        cancel();
    }
}
