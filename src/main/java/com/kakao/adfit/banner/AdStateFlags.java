/*
 * Combines a VisibilityTracker and a LifecycleTracker behind one object that carries one optional
 * callback. Each tracker is built with a ValueProvider4 bound to this instance. notifyCallback and
 * notifyLifecycleCallback both invoke whatever callback is current and return Unit. Setters
 * forward to one tracker each. canShow combines one answer from each tracker.
 */
package com.kakao.adfit.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ValueProvider4;

public final class AdStateFlags {
    /**
     * May be null. It is read at notify time, so a callback swapped in by setCallback applies to
     * every later notification.
     */
    private Function0 callback;
    private final com.kakao.adfit.device.VisibilityTracker visibility;
    private final LifecycleTracker lifecycle;

    public AdStateFlags(Function0 callback) {
        this.callback = callback;
        this.visibility = new com.kakao.adfit.device.VisibilityTracker(new ValueProvider4(this, 0));
        this.lifecycle = new LifecycleTracker(new ValueProvider4(this, 1));
    }

    /**
     * Default-argument constructor: when bit 0 of flags is set, the passed callback is discarded
     * and null is used instead.
     */
    public AdStateFlags(Function0 callback, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? null : callback);
    }

    public static Unit notifyCallback(AdStateFlags flags) {
        return notifyListener(flags);
    }

    public static Unit notifyLifecycleCallback(AdStateFlags flags) {
        return notifyLifecycleListener(flags);
    }

    private static final Unit notifyListener(AdStateFlags flags) {
        Function0 callback = flags.callback;
        // A null callback makes the notification a no-op that still returns Unit.INSTANCE.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notifyLifecycleListener(AdStateFlags flags) {
        Function0 callback = flags.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Marks visibility initialized before applying the four values. onHidden is the call that
     * clears that mark again.
     */
    public final void setAll(boolean active, boolean windowVisible, boolean visible, boolean paused) {
        this.visibility.setInitialized(true);
        this.visibility.setActive(active);
        this.visibility.setWindowVisible(windowVisible);
        this.visibility.setVisible(visible);
        this.visibility.setPaused(paused);
    }

    public final void setVisible(boolean isVisible) {
        this.visibility.setVisible(isVisible);
    }

    public final void setActive(boolean isActive) {
        this.visibility.setActive(isActive);
    }

    public final void setPaused(boolean isPaused) {
        this.visibility.setPaused(isPaused);
    }

    public final boolean isVisibleNow() {
        return this.visibility.isVisible();
    }

    public final boolean isAttached() {
        return this.lifecycle.isAttached();
    }

    public final boolean isReady() {
        return this.lifecycle.isReady();
    }

    /**
     * True only when the visibility tracker reports visible and the lifecycle tracker reports
     * attached.
     */
    public final boolean canShow() {
        return isVisibleNow() && isAttached();
    }

    public final void onResumed() {
        this.lifecycle.setResumed(true);
    }

    /**
     * Resets only the initialized mark; the active, window-visible, visible and paused values stay
     * as last set.
     */
    public final void onHidden() {
        this.visibility.setInitialized(false);
    }

    /**
     * Clears only the resumed flag and leaves activated, locked and suspended untouched.
     */
    public final void onDetached() {
        this.lifecycle.setResumed(false);
    }

    public final void activate() {
        this.lifecycle.setActivated(true);
    }

    public final void lockState() {
        this.lifecycle.setLocked(true);
    }

    public final boolean isLocked() {
        return this.lifecycle.isLocked();
    }

    /**
     * Sets the lifecycle tracker's suspended flag to false; unlockLifecycle below sets it to true.
     */
    public final void unlockState() {
        this.lifecycle.setSuspended(false);
    }

    public final void unlockLifecycle() {
        this.lifecycle.setSuspended(true);
    }
}
