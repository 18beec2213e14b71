/*
 * Immutable behavior value, printed as "Always", that holds one playback lifecycle mode;
 * getBehavior and getLeftApplicationBehavior both return it. Equality, hashing and toString depend
 * only on that mode. The defaults-mask constructor and copy$default supply USE_SUSPEND_RESTORE or
 * the current value when an argument is left out.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.internal.VideoOptions.PlaybackLifecycleMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlwaysLeaveBehavior implements ApplicationBehavior {
    public final PlaybackLifecycleMode leftApplicationBehavior;

    public AlwaysLeaveBehavior(PlaybackLifecycleMode leftApplicationBehavior) {
        super();
        this.leftApplicationBehavior = leftApplicationBehavior;
    }

    public final AlwaysLeaveBehavior copy(PlaybackLifecycleMode leftApplicationBehavior) {
        return new AlwaysLeaveBehavior(leftApplicationBehavior);
    }

    public AlwaysLeaveBehavior() {
        // Mask 1 sets bit 0, so the null argument is ignored and the mode becomes
        // USE_SUSPEND_RESTORE.
        this(null, 1, null);
    }

    // Bit 0 of the mask selects the default USE_SUSPEND_RESTORE mode.
    public AlwaysLeaveBehavior(PlaybackLifecycleMode leftApplicationBehavior, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? PlaybackLifecycleMode.USE_SUSPEND_RESTORE : leftApplicationBehavior);
    }

    public static AlwaysLeaveBehavior copy$default(AlwaysLeaveBehavior alwaysLeaveBehavior, PlaybackLifecycleMode leftApplicationBehavior, int mask, Object object) {
        // Here bit 0 means keep this instance's mode. copy$default(b, X, 1, null) returns a copy
        // with b's mode, while mask 0 uses X.
        return alwaysLeaveBehavior.copy((mask & 1) != 0 ? alwaysLeaveBehavior.leftApplicationBehavior : leftApplicationBehavior);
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
        if(!(other instanceof AlwaysLeaveBehavior)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        return this.leftApplicationBehavior == ((AlwaysLeaveBehavior)other).leftApplicationBehavior;
    }

    @Override
    public int hashCode() {
        return this.leftApplicationBehavior.hashCode();
    }

    @Override
    public String toString() {
        // For example "Always(leftApplicationBehavior=USE_SUSPEND_RESTORE)".
        return "Always(leftApplicationBehavior=" + this.leftApplicationBehavior + ')';
    }
}
