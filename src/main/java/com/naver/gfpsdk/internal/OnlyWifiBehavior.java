/*
 * Immutable behavior value, printed as "OnlyWifi", that holds one playback lifecycle mode;
 * getBehavior and getLeftApplicationBehavior both return it. Equality, hashing and toString depend
 * only on that mode. The defaults-mask constructor falls back to USE_SUSPEND_RESTORE, and
 * copy$default falls back to the current mode.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.internal.VideoOptions.PlaybackLifecycleMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlyWifiBehavior implements ApplicationBehavior {
    public final PlaybackLifecycleMode leftApplicationBehavior;

    public OnlyWifiBehavior(PlaybackLifecycleMode leftApplicationBehavior) {
        super();
        this.leftApplicationBehavior = leftApplicationBehavior;
    }

    public final OnlyWifiBehavior copy(PlaybackLifecycleMode leftApplicationBehavior) {
        return new OnlyWifiBehavior(leftApplicationBehavior);
    }

    public OnlyWifiBehavior() {
        // Mask 1 sets bit 0, so the null argument is discarded and the mode becomes
        // USE_SUSPEND_RESTORE.
        this(null, 1, null);
    }

    // Bit 0 of the mask selects the default USE_SUSPEND_RESTORE mode.
    public OnlyWifiBehavior(PlaybackLifecycleMode leftApplicationBehavior, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? PlaybackLifecycleMode.USE_SUSPEND_RESTORE : leftApplicationBehavior);
    }

    public static OnlyWifiBehavior copy$default(OnlyWifiBehavior onlyWifiBehavior, PlaybackLifecycleMode leftApplicationBehavior, int mask, Object object) {
        // Bit 0 keeps this instance's mode. copy$default(b, X, 1, null) copies b's mode, while
        // mask 0 uses X.
        return onlyWifiBehavior.copy((mask & 1) != 0 ? onlyWifiBehavior.leftApplicationBehavior : leftApplicationBehavior);
    }

    @Override
    public PlaybackLifecycleMode getBehavior() {
        return this.leftApplicationBehavior;
    }

    public final PlaybackLifecycleMode getLeftApplicationBehavior() {
        return this.leftApplicationBehavior;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OnlyWifiBehavior)) {
            return false;
        }
        // Modes are enum constants, so comparing references is sufficient.
        return this.leftApplicationBehavior == ((OnlyWifiBehavior)other).leftApplicationBehavior;
    }

    @Override
    public int hashCode() {
        return this.leftApplicationBehavior.hashCode();
    }

    @Override
    public String toString() {
        // For example "OnlyWifi(leftApplicationBehavior=USE_SUSPEND_RESTORE)".
        return "OnlyWifi(leftApplicationBehavior=" + this.leftApplicationBehavior + ')';
    }
}
